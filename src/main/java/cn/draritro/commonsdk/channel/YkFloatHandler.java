/*
 * Handler that, on message code 200, shows the Youku floating view with the switch-account
 * callback and then logs in with the stored user id; every other code is ignored.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;

import com.youku.gamesdk.act.YKPlatform;

class YkFloatHandler extends Handler {
	final cn.draritro.commonsdk.channel.YouKuSdkAdapter youKuSdkAdapter;

	YkFloatHandler(YouKuSdkAdapter youKuSdkAdapter) {
		this.youKuSdkAdapter = youKuSdkAdapter;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 200) {
			String yk_id = CommonBackLoginInfo.getInstance().userId;
			// The floating view gets switchCallback, so its account switch leads to
			// YkSwitchAccountCallback.
			YKPlatform.startYKFloat(youKuSdkAdapter.activity, youKuSdkAdapter.switchCallback);
			/**
			 * 用户id同时作为id和name走登录接口
			 */
			LoginHelper.loginAndNotify(youKuSdkAdapter.activity, yk_id, yk_id, youKuSdkAdapter.callBack);
		}
	}
}
