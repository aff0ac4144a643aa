/*
 * Maps the SDK pay result to a charge result: State 1 reports 0 and any other value reports -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SDKCallBack;

class SY07073PayCallback implements SDKCallBack {
	final SY07073SdkAdapter adapter;
	
	SY07073PayCallback(SY07073SdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void callback(String result) {
		try {
			JSONObject jsonData = new JSONObject(result);
			// The key is capitalised here, unlike the login results; a result that fails to parse
			// reports nothing.
			int state = jsonData.getInt("State");
			if (state == 1) {
				LoginHelper.notifyChargeResult(adapter.callBack, 0);
			} else {
				LoginHelper.notifyChargeResult(adapter.callBack, -2);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
