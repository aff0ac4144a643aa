/*
 * Interprets the notice string that LoginRequestTask posts and decides how the login finishes. An
 * empty or unparsable notice, or a state-false reply without callbackHandler, ends in
 * LoginHelper.loginAndNotify; a reply with an info object first has its sign data applied through
 * dealSign; a forbidden account only gets a toast; and a state-true reply with content shows an
 * AnnouncementDialog whose button finishes the login.
 */
package cn.draritro.commonsdk.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseHandler extends Handler {
	final LoginHelper owner;

	LoginResponseHandler(LoginHelper owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		String notice = (String) msg.obj;
		if (TextUtils.isEmpty(notice)) {
			LoginHelper.loginAndNotify(LoginHelper.activity,
					CommonBackLoginInfo.getInstance().userId,
					CommonBackLoginInfo.getInstance().userName,
					LoginHelper.callBack);
			return;
		}
		JSONObject json;
		try {
			json = new JSONObject(notice);
			boolean state = json.optBoolean("state", false);
			boolean forbid = json.optBoolean("forbid", false);// 是否封禁账号
			
			if (json.has("info")) { // 里面是跟sign相关信息
				owner.dealSign(msg.what, json);

			}
			// When forbid is true the callback is never called; the user only sees the server's
			// msg text.
			if (!forbid) {
				if (state) {
					JSONObject dataJson = json.optJSONObject("data");
					// A state-true reply without a data object ends here without any callback.
					if (null != dataJson) {
						String title = dataJson.optString("title");
						String message = dataJson.optString("content");
						if (TextUtils.isEmpty(message)) {
							LoginHelper.loginAndNotify(LoginHelper.activity,
									CommonBackLoginInfo.getInstance().userId,
									CommonBackLoginInfo.getInstance().userName,
									LoginHelper.callBack);
							return;
						}
						AnnouncementDialog dialog = new AnnouncementDialog(
								LoginHelper.activity);
						dialog.setNoticeText(title);
						dialog.setContentText(message);
						dialog.setButtonClickListener(new RetryLoginListener(
								owner,
								LoginHelper.activity,
								dialog,
								CommonBackLoginInfo.getInstance(),
								LoginHelper.callBack));
						dialog.show();
					}

				} else {

					// Here info must exist: if it is missing, getJSONObject throws and the catch
					// block falls back to loginAndNotify. An ext of "[]" or no ext sends an empty
					// what-200 message; any other ext travels as the "data" string in the message
					// bundle.
					if (LoginHelper.callbackHandler != null) {
						JSONObject info = json.getJSONObject("info");
						if (info.has("ext")) {

							DebugLog.logObject("json.ext = "
									+ info.getString("ext"));
							if (info.getString("ext").equals("[]")) {
								DebugLog.logObject("mCallBackHanlder.sendEmptyMessage(200)");
								LoginHelper.callbackHandler
										.sendEmptyMessage(200);
							} else {
								Message message = new Message();
								message.what = 200;
								Bundle bundle = new Bundle();
								bundle.putString("data", info.getString("ext"));
								message.setData(bundle);
								DebugLog.logObject("mCallBackHanlder.sendMessage(message)");
								LoginHelper.callbackHandler.sendMessage(message);
							}
						} else {
							DebugLog.logObject("mCallBackHanlder.sendEmptyMessage(200)");
							LoginHelper.callbackHandler.sendEmptyMessage(200);
						}

					} else {
						LoginHelper.loginAndNotify(LoginHelper.activity,
								CommonBackLoginInfo.getInstance().userId,
								CommonBackLoginInfo.getInstance().userName,
								LoginHelper.callBack);
					}
				}
			
			} else {
				String message = json.optString("msg");
				 ToastUtil.showToast(LoginHelper.activity, message);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			LoginHelper.loginAndNotify(LoginHelper.activity,
					CommonBackLoginInfo.getInstance().userId,
					CommonBackLoginInfo.getInstance().userName,
					LoginHelper.callBack);
			return;
		}
	}

}
