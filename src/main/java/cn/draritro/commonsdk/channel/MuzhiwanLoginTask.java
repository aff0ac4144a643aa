/*
 * Acts on a Muzhiwan login status on the UI thread. Status 1 stores the session and continues the
 * common login, and 6 starts login2 again with the original login info. Status 4 reports a cancel
 * with code 2, and anything else reports -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

class MuzhiwanLoginTask implements Runnable {
	
	final MuzhiwanLoginListener loginCallback;
	final int code;
	final String message;
	
	MuzhiwanLoginTask(MuzhiwanLoginListener loginCallback, int code, String message) {
		this.loginCallback = loginCallback;
		this.code = code;
		this.message = message;
	}
	
	@Override
	public void run() {
		if (code == 1) {
			DebugLog.logObject("登录成功");
			JSONObject json = new JSONObject();
			try {
				// On success, the SDK message is used as the token. The session also carries the
				// Muzhiwan app key and game id, and the common login continues with an empty uid.
				json.put("token", message);
				json.put("appkey", PhoneInfoUtil.getMzwAppKey(loginCallback.sdk.activity));
				json.put("channel", "muzhiwan");
				json.put("game_id", PhoneInfoUtil.getGameId(loginCallback.sdk.activity));
				CommonBackLoginInfo.getInstance().setSessionData(json);
				CommonBackLoginInfo.getInstance().hasCheck = true;//标志位,确认是否进行过服务器校验
				LoginHelper.loginWithChannel(loginCallback.sdk.activity, "", "", "muzhiwan", loginCallback.sdk.callBack);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		} else if (code == 6) {
			DebugLog.logObject("切换账号");
			loginCallback.sdk.login2(loginCallback.sdk.activity, loginCallback.info);
		} else if (code == 4) {
			DebugLog.logObject("取消登录");
			loginCallback.sdk.notifyLogin(2);
		} else {
			DebugLog.logObject("登录失败");
			loginCallback.sdk.notifyLogin(-1);
		}

	}

}
