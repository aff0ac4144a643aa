/*
 * Runs when the Uucun float button reports back, and handles an account change made there. When no
 * one is logged in, it reports login failure as -1.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.uucun.android.passport.openApi.SdkCallback;
import com.uucun.android.passport.openApi.SdkOpenApi;

import org.json.JSONObject;

class UucunFloatCallback extends SdkCallback {

	final UucunLoginCallback loginCallback;

	UucunFloatCallback(UucunLoginCallback callback) {
		this.loginCallback = callback;
	}

	@Override
	public void onResult(boolean result) {
		if (SdkOpenApi.isLogined()) {
			// Only a logged-in uuptid that differs from the stored uid counts as a switch; the
			// same uid does nothing. ReloginOnFinish with code 1 goes out first, before uid and
			// the session data change.
			if (!TextUtils.equals(UucunChannel.uid, SdkOpenApi
					.getUserInfo().uuptid)) {
				
				//登陆回调，切换用户这里告诉cp
				loginCallback.channel.callBack.ReloginOnFinish("注销成功", 1);
				UucunChannel.uid = SdkOpenApi
						.getUserInfo().uuptid;
				loginCallback.channel.nickName = SdkOpenApi
						.getUserInfo().nickName;
				loginCallback.channel.payPassportId = SdkOpenApi.getUserInfo().uuptid;
				DebugLog.logObject("loginname-- " + loginCallback.channel.nickName+"uupayPassId--"+loginCallback.channel.payPassportId);
				// UucunChannel.uid 传递给cp 新的uid
				JSONObject accountJson = new JSONObject();
				try {
					accountJson.put("token",
							SdkOpenApi.getUserInfo().accessToken);
					accountJson.put("uid",
							UucunChannel.uid);
					accountJson.put("channel",
							"uucun");
					accountJson.put("game_id",
							PhoneInfoUtil.getGameId(loginCallback.channel.activity));
					// A JSON error skips hasCheck and the session data, but loginWithChannel below
					// still runs.
					CommonBackLoginInfo.getInstance().hasCheck = true;
					CommonBackLoginInfo.getInstance().setSessionData(accountJson);
				} catch (Exception e) {

				}
				// Uses the activity captured by the login callback, while the failure branch below
				// uses the channel's current activity.
				LoginHelper
						.loginWithChannel(loginCallback.activity,
								UucunChannel.uid,
								loginCallback.channel.nickName,
								"uucun",
								loginCallback.channel.callBack);
			}
		} else {


			// 回调通知登录失败
			LoginHelper.notifyLoginResult(loginCallback.channel.activity,
					loginCallback.channel.callBack, -1);
		}
	}
}
