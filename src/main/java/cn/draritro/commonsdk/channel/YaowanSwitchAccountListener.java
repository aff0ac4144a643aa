/*
 * When an account switch succeeds (code 0), this stores the new platform uid in YaowanSdk.uid,
 * logs in through LoginHelper and shows the floating menu again. Every other code is ignored, and
 * the game is not notified.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.yw.platform.YWCallBackListener;
import com.yw.platform.YWPlatform;

class YaowanSwitchAccountListener extends
		YWCallBackListener.OnSwitchAccountListener {

	private final YaowanSdk sdk;

	YaowanSwitchAccountListener(YaowanSdk yaowanSdk) {
		this.sdk = yaowanSdk;

	}

	@Override
	public void onSwitchAccount(int code) {
		switch (code) {
		case 0:
			YaowanSdk.uid = YWPlatform.getInstance().ywGetUid() + "";
			LoginHelper.loginWithChannel(sdk.activity, YaowanSdk.uid, "",
					"yaowan", sdk.callBack);
			YWPlatform.getInstance().ywFloatMenuView(sdk.activity);
			break;
		default:
			break;
		}
	}

}
