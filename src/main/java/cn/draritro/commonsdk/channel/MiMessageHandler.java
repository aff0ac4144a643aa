/*
 * Turns message codes posted to this handler into results on the adapter's CommonSdkCallBack:
 * login completion, logout outcome and charge outcome. It reads the adapter's appInfo, activity
 * and callBack and the static XiaomiSdkAdapter.accountInfo, so those must be set before a matching
 * message arrives.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

class MiMessageHandler extends Handler {
	final XiaomiSdkAdapter adapter;

	MiMessageHandler(XiaomiSdkAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 10000:
			// With an account present, the session JSON is stored on CommonBackLoginInfo and
			// marked checked before loginWithChannel runs; on a JSONException only the stack trace
			// is printed and no callback fires.
			if (XiaomiSdkAdapter.accountInfo != null) {
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("appid", adapter.appInfo.getAppId());
					jsonObject.put("session",
							XiaomiSdkAdapter.accountInfo.getSessionId());
					jsonObject.put("uid", XiaomiSdkAdapter.accountInfo.getUid());
					jsonObject.put("channel", "mi");
					jsonObject.put("game_id",
							PhoneInfoUtil.getGameId(adapter.activity));
					CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
					CommonBackLoginInfo.getInstance().hasCheck = true;
					LoginHelper
							.loginWithChannel(adapter.activity,
									XiaomiSdkAdapter.accountInfo.getUid() + "",
									XiaomiSdkAdapter.accountInfo.getNikename(),
									"mi", adapter.callBack);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				adapter.notifyLoginResult();
			}
			break;
		case 20000:
			adapter.notifyLoginResult();
			break;
		case 30000:
			adapter.callBack.logoutOnFinish("注销成功", 0);
			break;
		case 40000:
			adapter.callBack.logoutOnFinish("注销失败", -1);
			break;
		// 支付结果
		case 60000:
			// Codes 60000 and 90000 report charge result 0, while 70000 and 80000 report -2.
			LoginHelper.notifyChargeResult(adapter.callBack,
					0);
			break;
		case 70000:
			LoginHelper.notifyChargeResult(adapter.callBack,
					-2);
			break;
		case 80000:
			LoginHelper.notifyChargeResult(adapter.callBack,
					-2);
			break;
		case 90000:
			LoginHelper.notifyChargeResult(adapter.callBack,
					0);
			break;
		default:
			break;
		}
	}

}
