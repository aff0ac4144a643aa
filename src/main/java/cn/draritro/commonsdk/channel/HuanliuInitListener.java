/*
 * Turns the SDK's initialisation and account-switch events into calls on the common SDK callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.zhiyou.common.OmnInitListener;

class HuanliuInitListener implements OmnInitListener {

	final HuanliuChannel channel;
	final CommonSdkCallBack callback;

	HuanliuInitListener(HuanliuChannel channel, CommonSdkCallBack callback) {
		this.channel = channel;
		this.callback = callback;
	}

	@Override
	public void onFinished(int flag) {
		// Flag 1 maps to code 0 and flag 3 to code -1; any other flag produces no init callback at
		// all.
		if (flag == 1) {
			callback.initOnFinish("初始化成功", 0);

		} else if (flag == 3) {
			callback.initOnFinish("初始化失败", -1);

		}
	}

	@Override
	public void onSwitchAccount() {
		// An account switch from the SDK is reported as a successful relogin.
		callback.ReloginOnFinish("切换账号成功", 0);
	}
}
