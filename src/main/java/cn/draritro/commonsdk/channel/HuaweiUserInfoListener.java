/*
 * Receives OpenSDK login results. On loginStatus "1" it stores the token and user id in
 * HuaweiChannel's static fields, saves session data, completes login through LoginHelper and shows
 * the float window. Any other status reports login failure -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;
import com.huawei.gamebox.buoy.sdk.inter.UserInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

 class HuaweiUserInfoListener implements UserInfo {
	final HuaweiChannel owner;

	 HuaweiUserInfoListener(HuaweiChannel huaweiChannel) {
		 owner = huaweiChannel;
	}

	@Override
	public void dealUserInfo(HashMap userInfo) {
		String status = (String) userInfo.get("loginStatus");
		if ("1".equals(status)) {
			// These static values are what later enable HuaweiChannel's float window, data
			// reporting and order creation.
			HuaweiChannel.accessToken = (String) userInfo.get("accesstoken");
			HuaweiChannel.userId = (String) userInfo.get("userID");
			String userName = (String) userInfo.get("userName");
			
			JSONObject json = new JSONObject();
			try {
				json.put("accesstoken", HuaweiChannel.accessToken);
				json.put("channel", "huawei");
				// owner.activity is whichever Activity the channel stored last, normally the one
				// from login2.
				json.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
				CommonBackLoginInfo.getInstance().setSessionData(json);
				// 设置登录数据校验逻辑为已校验
				CommonBackLoginInfo.getInstance().hasCheck = true;
				// If building the JSON throws, this login call is skipped, but the float window
				// below is still shown.
				LoginHelper.loginWithChannel(owner.activity, HuaweiChannel.userId, userName, "huawei", owner.callBack);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			//BuoyOpenSDK悬浮窗接口,当用户退出游戏后调用BuoyOpenSDK.getIntance().destroy(activity)释放此资源
			BuoyOpenSDK.getIntance().showSmallWindow(owner.activity);
		} else {
			// A missing loginStatus also ends here, since "1".equals(null) is false.
			LoginHelper.notifyLoginResult(owner.activity, owner.callBack, -1);
		}
	}

}
