/*
 * Finishes a Zlzs login on the handler's thread. For "ok" it stores session data with the token,
 * channel and game id, then runs the common channel login. Any other message reports login failure
 * with -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONObject;

class ZlzsLoginHandler extends Handler {
    final ZlzsAdapter owner;
    ZlzsLoginHandler(ZlzsAdapter z){
        owner = z;
    }

    @Override
    public void handleMessage(Message msg) {
	// msg.obj is always "ok" or "err" as posted by ZlzsLoginCallback or ZlzsSwitchCallback.
	String m = (String) msg.obj;
	if (m.equals("ok")) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("userToken", owner.token);
			obj.put("channel", "zlzs");
			obj.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
			// hasCheck is set before the session data is stored. loginWithChannel then runs with
			// the hashed userId and name saved by the callback.
			CommonBackLoginInfo.getInstance().hasCheck = true ;
			CommonBackLoginInfo.getInstance().setSessionData(obj);
		} catch (Exception e) {
		}

		LoginHelper.loginWithChannel(owner.activity, ZlzsAdapter.userId,
				owner.userName, "zlzs", owner.callBack);
	} else {
		LoginHelper.notifyLoginResult(owner.activity, owner.callBack, -1);
	}

}
}
