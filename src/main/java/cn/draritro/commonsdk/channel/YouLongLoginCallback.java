/*
 * Handles YouLong login results. On success it stores the user name on the adapter, saves a
 * session (pid, token, channel "yl", game id) in CommonBackLoginInfo, and runs the common login
 * with the user name as both identifiers. Failure and cancellation both report login status -1 on
 * the activity this callback was created with.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ylwl.supersdk.callback.YLLoginCallBack;
import com.ylwl.supersdk.model.params.UserInfo;

import org.json.JSONObject;

class YouLongLoginCallback implements YLLoginCallBack {
	
	final YouLongSdkAdapter adapter;
	final Activity activity;

	YouLongLoginCallback(YouLongSdkAdapter adapter, Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public void onLoginSuccess(UserInfo userInfo) {
		DebugLog.logObject("onLoginSuccess");
		// charge, createOrder and submitExtendData2 on the adapter all depend on this value being
		// non-empty.
		adapter.username = userInfo.getUserName();
		DebugLog.logObject("username = " + userInfo.getUserName());
		JSONObject session = new JSONObject();
		try {
			session.put("pid", PhoneInfoUtil.getYouLongPId(activity));
			session.put("token", userInfo.getToken());
			session.put("channel", "yl");
			// The game id and the channel login use the static currentActivity, which only init2
			// and charge set, rather than the activity passed to this callback.
			session.put("game_id", PhoneInfoUtil.getGameId(YouLongSdkAdapter.currentActivity));
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CommonBackLoginInfo.getInstance().setSessionData(session);
		} catch (Exception e) {
		}
		LoginHelper.loginWithChannel(YouLongSdkAdapter.currentActivity, adapter.username, adapter.username, "yl",
				adapter.callBack);
	}

	@Override
	public void onLoginFailed() {
		LoginHelper.notifyLoginResult(activity, adapter.callBack, -1);
	}

	@Override
	public void onLoginCanceled() {
		LoginHelper.notifyLoginResult(activity, adapter.callBack, -1);
	}

}
