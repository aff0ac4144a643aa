/*
 * Turns the channel SDK's login callback into a platform login. On success it records the user id,
 * stores the session data the platform checks, and hands off to LoginHelper. On the two handled
 * failure codes it reports -1 to the game.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.downjoy.CallbackListener;
import com.downjoy.LoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

class DangleLoginListener implements CallbackListener {
    final DangleSdk owner;

    DangleLoginListener(DangleSdk commonSdkImplDangleAB) {
        this.owner = commonSdkImplDangleAB;
    }

    public void handleLoginResult(int resultCode, LoginInfo loginInfo) {
        // Only 2000 starts the platform login; 2001 and 2002 both report -1; any other code, or a
        // null info, reports nothing.
        if (resultCode == 2000 && loginInfo != null) {
            String uid = loginInfo.getUmid();
            String username = loginInfo.getUserName();
            String token = loginInfo.getToken();

            // Set before the JSON work, so createOrder sees the id even if building the session
            // fails.
            DangleSdk.userId = uid;

            JSONObject jObj = new JSONObject();
            try {
                jObj.put("appid", owner.keys[0] + "");
                jObj.put("token", token);
                jObj.put("umid", uid);
                jObj.put("channel", "dangle");
                jObj.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
                // Session data and hasCheck are set before loginWithChannel runs, so they are in
                // place for it.
                CommonBackLoginInfo.getInstance().setSessionData(jObj);
                CommonBackLoginInfo.getInstance().hasCheck = true;

                LoginHelper.loginWithChannel(owner.activity, uid, username, "dangle", owner.callback);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (resultCode == 2001 && loginInfo != null) {
            LoginHelper.notifyLoginResult(owner.activity, owner.callback, -1);
        } else if (resultCode == 2002 && loginInfo != null) {
            LoginHelper.notifyLoginResult(owner.activity, owner.callback, -1);
        }
    }

    @Override
    public void callback(int resultCode, Object msg) {
        // A null msg passes through and is filtered by the null checks; an object that is not a
        // LoginInfo throws ClassCastException here.
        LoginInfo loginInfo = (LoginInfo) msg;
        handleLoginResult(resultCode, loginInfo);
    }
}
