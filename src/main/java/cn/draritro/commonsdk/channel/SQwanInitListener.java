/*
 * Reports the SDK init result to the channel's callback: success gives code 0 and failure gives
 * -1. The Bundle, the failure code and the failure message are all ignored.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

class SQwanInitListener implements SQResultListener {

	SQwanChannel channel;
	public SQwanInitListener (SQwanChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onSuccess (Bundle arg0) {
		this.channel.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void onFailture (int arg0, String arg1) {
		this.channel.callBack.initOnFinish("初始化失败,获取参数失败", -1);
	}

}
