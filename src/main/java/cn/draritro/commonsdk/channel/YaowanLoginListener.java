/*
 * Handles the platform's login result. On code 0 it stores the platform uid in the shared static
 * YaowanSdk.uid, builds a signed session JSON for the common back end, logs in through LoginHelper
 * and shows the floating menu. Any other code reports a login failure through the SDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.Md5Util;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.yw.platform.YWCallBackListener;
import com.yw.platform.YWPlatform;

import org.json.JSONObject;

class YaowanLoginListener extends
		YWCallBackListener.OnLoginProcessListener {

	private final YaowanSdk sdk;
	private final Activity activity;

	YaowanLoginListener(YaowanSdk yaowanSdk, Activity activity) {
		this.sdk = yaowanSdk;
		this.activity = activity;
	}

	@Override
	public void finishLoginProcess(int paramInt) {
		if (0 == paramInt) {
			YaowanSdk.uid = YWPlatform.getInstance().ywGetUid() + "";

			JSONObject json = new JSONObject();
			try {
				// The session id is the fixed string "1". The MD5 sign joins the session, uid, app
				// id, millisecond timestamp and app key, in that order.
				String session = 1 + "";
				String ts = System.currentTimeMillis() + "";
				json.put("sessionid", session);
				json.put("uid", YaowanSdk.uid);
				json.put("appid", PhoneInfoUtil.getAppIdSting(activity));
				json.put("ts", ts);
				json.put("sign", Md5Util.md5(session + YaowanSdk.uid
						+ PhoneInfoUtil.getAppIdSting(activity) + ts
						+ PhoneInfoUtil.getAppkey(activity)));
				json.put("channel", "yaowan");
				json.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));
				CommonBackLoginInfo.getInstance().setSessionData(json);
			} catch (Exception e) {
				;
			}
			LoginHelper.loginWithChannel(activity, YaowanSdk.uid, "", "yaowan",
					sdk.callBack);
			// 释放浮点窗口
			YWPlatform.getInstance().ywFloatMenuView(activity);
		} else {
			sdk.notifyLoginFailure(); // 登陆失败
		}
	}

}
