/*
 * Handles the login started by SyzjAdapter.login2. On success it reads mid, account and
 * cpAuthtoken from the result Bundle and makes mid the adapter's userId. It then stores a session
 * JSON in CommonBackLoginInfo and completes the common login through LoginHelper. Failure and
 * error both report -1 through notifyLoginFailure.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sjwyx.app.paysdk.event.CallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

class SyzjLoginListener implements CallbackListener {
    final SyzjAdapter adapter;

    SyzjLoginListener(SyzjAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSucc(Bundle mResult) {
        // Bundle.getLong gives 0 and getString gives null for absent keys, so a missing mid
        // becomes user id "0".
        long mid = mResult.getLong("mid");
        String account = mResult.getString("account");
        String cpAuthToken = mResult.getString("cpAuthtoken");
        adapter.userId = mid + "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mid", mid);
            jsonObject.put("cpAuthtoken", cpAuthToken);
            jsonObject.put("channel", "syzj");
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
            // The session data must be stored before loginWithChannel runs the common login.
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            // mid is the account id and the SDK's account name is the display name.
            LoginHelper.loginWithChannel(adapter.activity, mid + "", account, "syzj", adapter.callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Bundle mResult) {
        adapter.notifyLoginFailure();
    }

    @Override
    public void onError(Bundle mResult) {
        adapter.notifyLoginFailure();
    }
}
