/*
 * Receives the Baidu ad page's close event for BaiduSdk; closing does nothing.
 */
package cn.draritro.commonsdk.channel;

import com.baidu.gamesdk.ActivityAdPage;

class BaiduAdListener implements ActivityAdPage.Listener {
	final BaiduSdk sdk;

	BaiduAdListener(BaiduSdk baiduSdk) {
		this.sdk = baiduSdk;
	}

	@Override
	public void onClose() {
		

	}

}
