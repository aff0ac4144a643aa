/*
 * Receives Umipay account events and passes them to the adapter's shared CommonSdkCallBack. A
 * successful login stores the GameUserInfo on the adapter and saves a session object in
 * CommonBackLoginInfo. It then runs the common login with the open id and shows the float menu. A
 * failed login goes through notifyLoginFailed. A logout with code 0 clears the stored user, so
 * createOrder and role submission stop acting for that user.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import net.ouwan.umipay.android.api.AccountCallbackListener;
import net.ouwan.umipay.android.api.GameUserInfo;
import net.ouwan.umipay.android.api.UmipayFloatMenu;

import org.json.JSONObject;

class UmiPayAccountCallback implements AccountCallbackListener {
	
	final UmiPaySdkAdapter adapter;

	UmiPayAccountCallback(UmiPaySdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLogout(int code, Object obj) {
		Log.e("123", "onLogout");
		// Code 0 reports relogin status 0 after dropping the user. Any other code reports -1 and
		// keeps the current user.
		if (code == 0) {
			adapter.userInfo = null;
			adapter.callBack.ReloginOnFinish("切换成功", 0);
		} else {
			adapter.callBack.ReloginOnFinish("切换失败", -1);
		}
	}

	@Override
	public void onLogin(int code, GameUserInfo user) {
		// Both the success code and a non-null user are required. The session fields below are
		// read from the user.
		if (0 == code && user != null) {
			adapter.userInfo = user;
			if (null != adapter.callBack) {
				JSONObject session = new JSONObject();
				try {
					session.put("openid", adapter.userInfo.getOpenId());
					session.put("timestamp", adapter.userInfo.getTimestamp_s());
					session.put("sign", adapter.userInfo.getSign());
					session.put("channel", "umi");
					session.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
					// If building the JSON throws, the remaining session setup is skipped, but the
					// channel login below still runs.
					CommonBackLoginInfo.getInstance().hasCheck = true;
					CommonBackLoginInfo.getInstance().setSessionData(session);
				} catch (Exception e) {
				}
				LoginHelper.loginWithChannel(adapter.activity, adapter.userInfo.getOpenId(), "", "umi", adapter.callBack);
				UmipayFloatMenu.getInstance().show(adapter.activity);
			}
		} else {
			if (null != adapter.callBack) {
				adapter.notifyLoginFailed();
			}
		}
	}

}
