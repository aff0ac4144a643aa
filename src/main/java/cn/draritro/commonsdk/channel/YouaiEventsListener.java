/*
 * Receives each result the channel SDK reports through onEventDispatch and branches on the request
 * code. Only login does real work: it stores open_id in YouaiPlatform's static openId, saves
 * session data in the CommonBackLoginInfo singleton and passes the login on through LoginHelper.
 * Pay and exit only print, and an error logs err_msg.
 */
package cn.draritro.commonsdk.channel;

import android.content.Intent;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.youai.sdk.YouaiSDK;
import com.youai.sdk.YouaiSDKEventsListener;

import org.json.JSONException;
import org.json.JSONObject;

class YouaiEventsListener implements YouaiSDKEventsListener {
	final YouaiPlatform owner;

	YouaiEventsListener(YouaiPlatform youaiPlatform) {
		this.owner = youaiPlatform;
	}

	public void onEventDispatch(int requestCode, Intent data) {

		if (requestCode == YouaiSDK.LOGIN_ACTION_CODE) {
			System.out.println("........login ok..........");
			String token = data.getStringExtra("token"); // token即为登录验证凭据
			String timestamp = data.getStringExtra("timestamp"); //登录验证凭据的时间戳
			YouaiPlatform.openId = data.getStringExtra("open_id"); //用户登录Id
			
			JSONObject tempBody = new JSONObject();
			try {
				tempBody.put("sign", token);
				tempBody.put("Timestamp", timestamp);
				tempBody.put("openId", YouaiPlatform.openId);
				tempBody.put("channel", "syb");
				tempBody.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
				CommonBackLoginInfo.getInstance().setSessionData(tempBody);
				// loginWithChannel sits inside the try after setSessionData, so the session body
				// is stored before login continues, and a JSONException skips the login call.
				// open_id serves as both the id and the name.
				LoginHelper.loginWithChannel(owner.activity, YouaiPlatform.openId, YouaiPlatform.openId, "syb",
						owner.callBack);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (requestCode == YouaiSDK.PAY_ACTION_CODE) {
			System.out.println("........pay ok..........");
			String orderId = data.getStringExtra("order_id");
			
		} else if (requestCode == YouaiSDK.EXIT_ACTION_CODE) {
			System.out.println("........exit app?..........");
			 
		} else if (requestCode == YouaiSDK.ERROR_ACTION_CODE) {
			System.out.println("........has error..........");
			// 输出错误信息
			String err_msg = data.getStringExtra("err_msg");
			DebugLog.logObject("err_msg = " + err_msg);
		}

	}
}
