/*
 * Receives the dispatcher result of an adult-status query and passes the raw JSON text to the
 * adapter's callback. The code is 0 whenever any text arrived and -1 when it was null or empty.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import cn.draritro.commonsdk.util.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

class AdultCallback implements IDispatcherCallback {

	final Channel360Adapter adapter;

	AdultCallback(Channel360Adapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onFinished(String json) {
		DebugLog.logObject("getAdult" + json);
		if (!TextUtils.isEmpty(json)) {
			try {
				int rnd = -1;
				JSONObject resObj = new JSONObject(json);
				int errorCode = resObj.getInt("error_code");
				if (errorCode == 0)
					rnd = resObj.getJSONObject("content").getJSONArray("ret")
							.getJSONObject(0).getInt("status");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Code 0 depends only on the text being non-empty; a JSONException above is printed
			// and does not change it.
			adapter.callBack.getAdultOnFinish(json, 0);
		} else
			adapter.callBack.getAdultOnFinish(json, -1);
	}
}
