/*
 * When quick registration finishes with code 0, this stores the new platform uid in YaowanSdk.uid.
 * It then logs in through LoginHelper, using the activity and callback of the SDK reached through
 * the handler. Nonzero codes produce no callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.yw.platform.YWCallBackListener;
import com.yw.platform.YWPlatform;

class YaowanQuickRegListener extends
		YWCallBackListener.OnQuickRegProcessListener {

	private final YaowanRegHandler handler;

	YaowanQuickRegListener(YaowanRegHandler yaowanRegHandler) {
		this.handler = yaowanRegHandler;
	}

	@Override
	public void finishRegProcess(int resultCode) {
		if (resultCode == 0) {
			YaowanSdk.uid = YWPlatform.getInstance().ywGetUid() + "";
			DebugLog.logObjectWithTag("uid==" + YaowanSdk.uid, "reg");
			LoginHelper.loginWithChannel(this.handler.sdk.activity, YaowanSdk.uid, "",
					"yaowan", this.handler.sdk.callBack);
		}
	}

}
