/*
 * Adapts the channel SDK's integer init result to CommonSdkCallBack.initOnFinish. Code 1 reports
 * success with code 0, and every other value reports failure with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.jiubang.game2324.InitCallBack;

class JiubangInitListener implements InitCallBack {
	CommonSdkCallBack callBack;
	Game2324Sdk channel;
    public JiubangInitListener (Game2324Sdk channel, CommonSdkCallBack callBack) {
    	this.channel = channel;
    	this.callBack = callBack;
	}
	/**
	 * 初始化回调
	 */
	@Override
	public void callback(int code) {
	 if (code == 1) {
		 this.callBack.initOnFinish ("初始化成功", 0);
	 }else{
		 this.callBack.initOnFinish ("初始化失败", -1);
	 }
	}
}
