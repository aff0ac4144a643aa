/*
 * Handles the result of the passport UI opened by UucunChannel.login2. When logged in, it copies
 * uuptid into the static uid and payPassportId, copies nickName to the channel, stores token, uid,
 * channel and game id as session data, and runs the platform login. Otherwise it reports failure
 * as -1. On both paths it then shows the float button with a new UucunFloatCallback that watches
 * for account changes.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.uucun.android.passport.openApi.SdkCallback;
import com.uucun.android.passport.openApi.SdkOpenApi;

import org.json.JSONObject;

class UucunLoginCallback extends SdkCallback {

	final Activity activity;
	final UucunChannel channel;

	UucunLoginCallback(UucunChannel channel, Activity activity) {
		this.channel = channel;
		this.activity = activity;
	}

	@Override
	public void onResult(boolean result) {
		// The boolean result is not read; isLogined decides the branch.
		if (SdkOpenApi.isLogined()) {
			// 获取到UUID
			UucunChannel.uid = SdkOpenApi.getUserInfo().uuptid;
			DebugLog.logObject("登陆成功--uid" + UucunChannel.uid);
			channel.nickName = SdkOpenApi.getUserInfo().nickName;
			channel.payPassportId = SdkOpenApi.getUserInfo().uuptid;
			JSONObject accountJson = new JSONObject();
			try {
				accountJson.put("token",
						SdkOpenApi.getUserInfo().accessToken);
				accountJson.put("uid", UucunChannel.uid);
				accountJson.put("channel", "uucun");
				accountJson.put("game_id",
						PhoneInfoUtil.getGameId(channel.activity));
				CommonBackLoginInfo.getInstance().hasCheck = true;
				CommonBackLoginInfo.getInstance().setSessionData(accountJson);
			} catch (Exception e) {

			}
			DebugLog.logObject("loginname-- " + channel.nickName+"uupayPassId--"+channel.payPassportId);
			LoginHelper.loginWithChannel(activity,
					UucunChannel.uid,
					channel.nickName,
					"uucun",
					channel.callBack);
		} else {
			LoginHelper.notifyLoginResult(channel.activity,
					channel.callBack, -1);
		}
		// 展示浮动登录按钮
		SdkOpenApi.showFloatButton(new UucunFloatCallback(this));

	}

}
