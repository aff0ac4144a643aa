/*
 * Handles the SDK login result: state 1 stores the returned username and token on the adapter and
 * starts server verification. Any other state, or any missing key including msg, reports login -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SDKCallBack;

class SY07073LoginCallback implements SDKCallBack {
	final SY07073SdkAdapter adapter;
	
	SY07073LoginCallback(SY07073SdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void callback(String result) {
		try {
			JSONObject jsonData = new JSONObject(result);
			int state = jsonData.getInt("state");
			String msg = jsonData.getString("msg");
			if (state == 1) {
				JSONObject data = jsonData.getJSONObject("data");
				String uname = data.getString("username");
				String token = data.getString("token");
				adapter.username = uname;
				adapter.token = token;
				// The stored username and token feed the verify signature, pay and account switch.
				new SY07073VerifyTask(adapter).execute();
			} else {
				LoginHelper
						.notifyLoginResult(adapter.activity, adapter.callBack, -1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
		}
	}
}
