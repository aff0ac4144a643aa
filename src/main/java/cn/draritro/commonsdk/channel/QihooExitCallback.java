/*
 * Handles the JSON result of the exit dialog opened by QihooSdk.isExitAvailable, reading its which
 * value with -1 when absent; any parse failure only prints a stack trace.
 */
package cn.draritro.commonsdk.channel;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONObject;

class QihooExitCallback implements IDispatcherCallback {

	final QihooSdk outer;

	QihooExitCallback(QihooSdk q) {
		this.outer = q;
	}

	@Override
	public void onFinished(String data) {
		try {
			JSONObject jsonRes = new JSONObject(data);
			int which = jsonRes.optInt("which", -1);
			jsonRes.optString("label");
			switch (which) {
			case 0:
				return;
			default:
				break;
			}

		} catch (Exception eJson) {
			eJson.printStackTrace();
		}
	}

}
