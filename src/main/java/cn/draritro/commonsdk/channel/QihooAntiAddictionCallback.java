/*
 * Handles the JSON result of the anti-addiction query launched by QihooSdk.startAntiAddiction:
 * logs it, and when error_code is nonzero shows error_msg as a short toast on the owning
 * QihooSdk's activity.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;
import android.widget.Toast;

import cn.draritro.commonsdk.util.DebugLog;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QihooAntiAddictionCallback implements IDispatcherCallback {

	final QihooSdk outer;

	QihooAntiAddictionCallback(QihooSdk q) {
		this.outer = q;
	}

	@Override
	public void onFinished(String data) {
		DebugLog.logObjectWithTag("onFinished  anti-addiction query result = ", data);
		// Null or empty data is ignored before any parsing.
		if (TextUtils.isEmpty(data)) {
			return;
		}
		try {
			JSONObject jsonRes = new JSONObject(data);
			// error_code 状态码： 0 代表查询成功，其他值代表查询失败
			int errorCode = jsonRes.optInt("error_code");
			if (0 == errorCode) {
				// getJSONObject and getJSONArray throw JSONException when content or ret is
				// absent, which lands in the catch below and only prints the stack trace.
				JSONObject dataJson = jsonRes.getJSONObject("content");
				if (dataJson != null) {
					JSONArray retData = dataJson.getJSONArray("ret");
					if (retData != null && retData.length() > 0) {
						int result = retData.getJSONObject(0).optInt("status");
						switch (result) {
						default:
							break;
						}
					}
				}
			} else {
				Toast.makeText(outer.activity, jsonRes.optString("error_msg"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException eJson) {
			eJson.printStackTrace();
		}
	}

}
