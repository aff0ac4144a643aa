/*
 * Reports the outcome of YKInit.init to the common callback passed to init2: success as 0, failure
 * as -1 with the SDK message appended to the text.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

class YkInitCallback implements YKCallBack {
	final CommonSdkCallBack callBack;
	final cn.draritro.commonsdk.channel.YouKuSdkAdapter youKuSdkAdapter;

	YkInitCallback(YouKuSdkAdapter youKuSdkAdapter, CommonSdkCallBack callBack) {
		this.youKuSdkAdapter = youKuSdkAdapter;
		this.callBack = callBack;
	}

	@Override
	public void onSuccess(Bean bean) {
		callBack.initOnFinish("初始化成功", 0);

	}

	@Override
	public void onFailed(String arg0) {
		callBack.initOnFinish("初始化失败" + arg0, -1);

	}
}
