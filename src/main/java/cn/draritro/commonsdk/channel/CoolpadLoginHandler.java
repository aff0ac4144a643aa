/*
 * Second stage of a Coolpad login. When LoginHelper delivers the server reply, it reports success
 * with the stored user id and shows the game assistant. It also keeps the access_token, which
 * charging later passes to CoolPadPay.buildAccount.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

class CoolpadLoginHandler extends Handler {
	final CoolpadPlatform platform;

	CoolpadLoginHandler(CoolpadPlatform platform) {
		this.platform = platform;
	}

	@Override
	public void handleMessage(Message msg) {
		String userId = CommonBackLoginInfo.getInstance().userId;
		// Success is reported before the token is parsed, so the game hears of the login even if
		// parsing fails below.
		LoginHelper.loginAndNotify(platform.activity, userId, userId,
				platform.callback);
		// 显示助手
		platform.assistApi.setIsShowAssist(true);

		String data = msg.getData().getString("data");
		try {
			JSONObject jsonObject = new JSONObject(data);
			// If the key is missing, the exception is caught and the previous token stays.
			platform.accessToken = jsonObject.getString("access_token");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
