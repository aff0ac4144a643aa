/*
 * Turns the channel SDK's init code into the common callback: code 0 reports success with 0, any
 * other code reports failure with -1, and the SDK's result text is ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.jodo.paysdk.interfaces.InitCallbackListener;

class JodoInitListener implements InitCallbackListener {
	final CommonSdkCallBack callBack;
	final JodoSdkAdapter adapter;
	
	JodoInitListener(JodoSdkAdapter adapter, CommonSdkCallBack callBack) {
		this.adapter = adapter;
		this.callBack = callBack;
	}

	@Override
	public void onSdkInitFinished(int code, final String result)
	{
		if(code == 0)
		{	
			callBack.initOnFinish("初始化成功", 0);
		}
		else
		{
			callBack.initOnFinish("初始化失败", -1);
		}
	}
}
