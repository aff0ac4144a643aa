/*
 * Reports the Sjyx init result to the channel callback: Success gives code 0 and fail gives -1,
 * and the string argument is ignored.
 */
package cn.draritro.commonsdk.channel;

import com.sijiu7.common.InitListener;

class SijiuInitListener implements InitListener {

	SijiuChannel channel;
	public SijiuInitListener (SijiuChannel channel) {
		this.channel = channel;
	}

	@Override
	public void Success (String arg0) {
		this.channel.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void fail (String arg0) {
		this.channel.callBack.initOnFinish("初始化失败,获取参数失败", -1);
	}

}
