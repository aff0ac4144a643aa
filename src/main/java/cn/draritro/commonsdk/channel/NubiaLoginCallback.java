/*
 * Handles the Nubia login result. On code 0 it stores the SDK's uid in the adapter's static uid
 * and saves a JSON session record (uid, session id, channel, game id) in the shared login-info
 * singleton, marked hasCheck. It then starts the backend channel login. Any other code reports
 * login failure through the adapter.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.nubia.sdk.CallbackListener;
import cn.nubia.sdk.GameSdk;

import org.json.JSONException;
import org.json.JSONObject;

class NubiaLoginCallback extends CallbackListener {
    final PlatformNubiaAdapter owner;

    NubiaLoginCallback(PlatformNubiaAdapter platformNubiaAdapter) {
        owner = platformNubiaAdapter;
    }

    public void onLoginResult(int resultCode, String loginInfoJson) {
        switch (resultCode) {
            case 0:

                // uid is static on PlatformNubiaAdapter. This assignment is what lets
                // submitExtendData2 and createOrder proceed, since both return early while it is
                // empty.
                owner.uid = GameSdk.getLoginUid();
                String sessionId = GameSdk.getSessionId();
                JSONObject object = new JSONObject();
                try {
                    object.put("uid", owner.uid);
                    object.put("session_id", sessionId);
                    object.put("channel", "nubia");
                    object.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
                    // These two steps run only if every put succeeds. On a JSONException they are
                    // skipped, but the backend login below still runs.
                    CommonBackLoginInfo.getInstance().setSessionData(object);
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //调后台登陆
                LoginHelper.loginWithChannel(owner.activity,owner.uid,owner.uid,"nubia", owner.callBack);
                break;
            default:
                owner.onLoginFailed();
                break;
        }
    }

    @Override
    public void callback(int resultCode, Object loginInfoJson) { onLoginResult(resultCode, (String) loginInfoJson); }
}
