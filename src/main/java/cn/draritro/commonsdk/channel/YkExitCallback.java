/*
 * Relays the result of YKPlatform.quit to the common exit callback. Success is reported as 0 with
 * a fixed message, and failure as -1 with the SDK's message appended.
 */
package cn.draritro.commonsdk.channel;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

class YkExitCallback implements YKCallBack {
	final cn.draritro.commonsdk.channel.YouKuSdkAdapter youKuSdkAdapter;

	YkExitCallback(YouKuSdkAdapter youKuSdkAdapter) {
		this.youKuSdkAdapter = youKuSdkAdapter;
	}

	@Override
	public void onSuccess(Bean bean) {
		youKuSdkAdapter.callBack.exitViewOnFinish("退出成功", 0);
	}

	@Override
	public void onFailed(String arg0) {
		youKuSdkAdapter.callBack.exitViewOnFinish("退出失败=" + arg0, -1);
	}
}
