package cn.draritro.commonsdk.entry;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 360登录返回的会话令牌
 */
public class TokenInfo {

	private String accessToken;

	/**
	 * Reads access_token from the login data. Empty or malformed data gives a TokenInfo whose token
	 * is null.
	 */
	public static TokenInfo pareJson(String json) {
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

	public String getAccessToken() {
		return accessToken;
	}
}
