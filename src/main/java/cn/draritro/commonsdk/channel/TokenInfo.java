package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 360登录返回的会话令牌
 */
class TokenInfo {

	private String accessToken;

	/**
	 * Reads access_token from the login data. Empty or malformed data gives a TokenInfo whose token
	 * is null.
	 */
	static TokenInfo pareJson(String json) {
		TokenInfo info = new TokenInfo();
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jsonObject = new JSONObject(json);
				info.accessToken = jsonObject.optString("access_token", null);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return info;
	}

	String getAccessToken() {
		return accessToken;
	}
}
