/*
 * Receives vivo account events from the union manager and passes them on to VivoSdkAdapter. A
 * login stores the openId as the adapter's uid, writes session data into the shared
 * CommonBackLoginInfo, then hands off to LoginHelper.loginWithChannel. A cancel is reported
 * through the adapter's notifyResult with code 2.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.vivo.sdkplugin.accounts.OnVivoAccountChangedListener;

import org.json.JSONObject;

class VivoAccountListener implements OnVivoAccountChangedListener {
    final VivoSdkAdapter vivoAdapter;

    VivoAccountListener(VivoSdkAdapter vivoSdkAdapter) {
        this.vivoAdapter = vivoSdkAdapter;
    }

    public void onAccountRemove(boolean isRemove) {
    }

    public void onAccountLoginCancled() {
        vivoAdapter.notifyResult(2);
    }

    public void onAccountLogin(String accountName, String openId, String authToken) {
        // uid must be set here: setFloatViewVisible and createOrder return early while it is
        // empty.
        vivoAdapter.uid = openId;
        Log.i("123", "onAccountLogin");
        JSONObject params = new JSONObject();
        try {
            params.put("access_token", authToken);
            params.put("channel", "vivo");
            params.put("game_id", PhoneInfoUtil.getGameId(VivoSdkAdapter.currentActivity));
            CommonBackLoginInfo.getInstance().hasCheck = true;
            CommonBackLoginInfo.getInstance().setSessionData(params);
        } catch (Exception e) {
        }
        // Runs even when building the session JSON threw, because the catch above is empty.
        LoginHelper.loginWithChannel(VivoSdkAdapter.currentActivity, openId, accountName, "vivo", vivoAdapter.payCallBack);
    }
}
