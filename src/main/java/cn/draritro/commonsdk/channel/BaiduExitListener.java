package cn.draritro.commonsdk.channel;

import com.baidu.gamesdk.IResponse;

/**
 * Result of Baidu's exit flow: code 0 exits the game, any other code keeps it running.
 */
class BaiduExitListener implements IResponse {
	final BaiduSdk sdk;

	BaiduExitListener(BaiduSdk baiduSdk) {
		this.sdk = baiduSdk;
	}

	@Override
	public void onResponse(int code, String msg, Object object) {
		if (code == 0) {
			sdk.callBack.exitViewOnFinish("游戏退出", 0);
		} else {
			sdk.callBack.exitViewOnFinish("继续游戏", -1);
		}
	}
}
