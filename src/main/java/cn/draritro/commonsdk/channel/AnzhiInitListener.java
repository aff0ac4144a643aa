package cn.draritro.commonsdk.channel;

import com.anzhi.usercenter.sdk.inter.InitCallback;

/**
 * AnzhiSdk.init2 reports success itself once setup returns, so only a failed SDK init is passed
 * on, as -1.
 */
class AnzhiInitListener implements InitCallback {
	final AnzhiSdk sdk;

	AnzhiInitListener(AnzhiSdk anzhiSdk) {
		this.sdk = anzhiSdk;
	}

	@Override
	public void onInitFinish(int code) {
		if (code != 0) {
			sdk.callBack.initOnFinish("初始化失败", -1);
		}
	}
}
