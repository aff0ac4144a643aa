/*
 * Receives the channel SDK's global events for Sdk4399Adapter and turns them into
 * CommonSdkCallBack calls and shared login state. A logout asks the game to log in again. A
 * switched account with a usable uid refreshes the singleton login info and its session data for a
 * later server check; otherwise it also asks for a new login.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import org.json.JSONException;
import org.json.JSONObject;

class OperateCenterListener implements OperateCenter.OnInitGloabListener {
	final Sdk4399Adapter platform;
	final CommonSdkCallBack callBack;

	OperateCenterListener(Sdk4399Adapter sdk4399Adapter,
			CommonSdkCallBack callBack) {
		this.platform = sdk4399Adapter;
		this.callBack = callBack;
	}
	/**
	 * Reports code 0 whatever success and user hold.
	 */
	@Override
	public void onInitFinished(boolean success, User user) {
		callBack.initOnFinish("初始化成功", 0);
	}

	/**
	 * Every logout, whether from the user centre or not, reports code 0 through ReloginOnFinish.
	 */
	@Override
	public void onUserAccountLogout(boolean isUserCenterLogout, int resultCode) {
		String msg = isUserCenterLogout ? "从用户中心退出" : "不是从用户中心退出";
		platform.callback.ReloginOnFinish("注销账号", 0);
	}
	
	@Override
	public void onSwitchUserAccountFinished(User user) {
		if (null != user && !TextUtils.isEmpty(user.getUid())) {
			platform.userId = user.getUid();
			CommonBackLoginInfo info=CommonBackLoginInfo.getInstance();
			info.userId=user.getUid();
			info.isChangeUser=true;
			info.userName=user.getName();
			info.timestamp=(System.currentTimeMillis())+"";
			// On success this listener sends no callback; the waitingRelogin flag is left for the
			// adapter to act on.
			platform.waitingRelogin = true;
			JSONObject tempBody=new JSONObject();
			try {
				tempBody.put("uid", platform.userId);
				tempBody.put("state", user.getState());
				tempBody.put("key", PhoneInfoUtil.getAppId(platform.activity));
				tempBody.put("channel", "4399");
				tempBody.put("game_id", PhoneInfoUtil.getGameId(platform.activity));
				CommonBackLoginInfo.getInstance().setSessionData(tempBody);
				// hasCheck is set only after every put and setSessionData have succeeded; a
				// JSONException leaves it unchanged.
				CommonBackLoginInfo.getInstance().hasCheck=true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// 未取到有效用户时通知重新登录
			platform.callback.ReloginOnFinish("切换账号", 0);
		}
	}
}
