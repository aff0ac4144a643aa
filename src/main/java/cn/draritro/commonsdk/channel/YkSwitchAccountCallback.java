/*
 * Passed to the Youku floating view by YkFloatHandler. It logs the user out of the Youku platform
 * with the given context, then reports ReloginOnFinish with code 0.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;

import com.youku.gamesdk.act.YKCallBackWithContext;
import com.youku.gamesdk.act.YKPlatform;

class YkSwitchAccountCallback implements YKCallBackWithContext {
	final cn.draritro.commonsdk.channel.YouKuSdkAdapter youKuSdkAdapter;

	YkSwitchAccountCallback(YouKuSdkAdapter youKuSdkAdapter) {
		this.youKuSdkAdapter = youKuSdkAdapter;
	}

	@Override
	public void callback(Context baseActivity) {
		YKPlatform.logout(baseActivity);
		youKuSdkAdapter.callBack.ReloginOnFinish("切换账号", 0);
	}
}
