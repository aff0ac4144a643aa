package cn.draritro.commonsdk.channel;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SDKCallBack;

/**
 * Handles the SDK init result JSON. State 1 reports 0, and any other state or unparseable JSON
 * reports -1.
 */
class SY07073InitCallback implements SDKCallBack {
	final SY07073SdkAdapter adapter;

	SY07073InitCallback(SY07073SdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void callback(String result) {
		try {
			JSONObject jsonData = new JSONObject(result);
			if (jsonData.getInt("state") == 1) {
				adapter.callBack.initOnFinish("初始化成功", 0);
			} else {
				adapter.callBack.initOnFinish("初始化失败", -1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			adapter.callBack.initOnFinish("初始化失败", -1);
		}
	}
}
