/*
 * Handles the login started by SyzjAdapter.relogin. It does the same as the login2 listener,
 * building the same session JSON and calling LoginHelper.loginWithChannel with mid and account,
 * and it also restarts loginTime on success. Failure and error both report -1 through
 * notifyLoginFailure.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sjwyx.app.paysdk.event.CallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

class SyzjTimedLoginListener implements CallbackListener {
    final SyzjAdapter adapter;

    SyzjTimedLoginListener(SyzjAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSucc(Bundle mResult) {
        long mid = mResult.getLong("mid");
        String account = mResult.getString("account");
        String cpAuthToken = mResult.getString("cpAuthtoken");
        // Resetting loginTime here makes extend data count seconds from when the relogin completed
        // rather than from when relogin() requested it.
        adapter.loginTime = System.currentTimeMillis();
        // userId must be updated before the order and extend-data paths read it.
        adapter.userId = mid + "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mid", mid);
            jsonObject.put("cpAuthtoken", cpAuthToken);
            jsonObject.put("channel", "syzj");
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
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
