/*
 * Maps Youku payment outcomes to the common charge result: success becomes 0 and failure becomes
 * -2, with the SDK bean or message written to the debug log.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

class YkPayCallback implements YKCallBack {
	final cn.draritro.commonsdk.channel.YouKuSdkAdapter youKuSdkAdapter;

	YkPayCallback(YouKuSdkAdapter youKuSdkAdapter) {
		this.youKuSdkAdapter = youKuSdkAdapter;
	}

	@Override
	public void onSuccess(Bean arg0) {
		DebugLog.logObject(arg0.toString() + "=pay success");
		LoginHelper.notifyChargeResult(youKuSdkAdapter.callBack, 0);
	}

	@Override
	public void onFailed(String arg0) {
		DebugLog.logObject(arg0.toString() + "=pay failed");
		// The failure message is only logged, so callers always see -2.
		LoginHelper.notifyChargeResult(youKuSdkAdapter.callBack, -2);
	}
}
