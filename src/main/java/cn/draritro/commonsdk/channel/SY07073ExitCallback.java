package cn.draritro.commonsdk.channel;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SDKCallBack;

/**
 * Handles the SDK exit result JSON. State 1 tells the game to exit (0), and anything else tells it
 * to continue (-1).
 */
class SY07073ExitCallback implements SDKCallBack {
	final SY07073SdkAdapter adapter;

	SY07073ExitCallback(SY07073SdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void callback(String result) {
		try {
			JSONObject jsonData = new JSONObject(result);
			if (jsonData.getInt("state") == 1) {
				adapter.callBack.exitViewOnFinish("游戏退出", 0);
			} else {
				adapter.callBack.exitViewOnFinish("继续游戏", -1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			adapter.callBack.exitViewOnFinish("继续游戏", -1);
		}
	}
}
