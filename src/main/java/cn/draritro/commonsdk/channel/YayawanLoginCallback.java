/*
 * Receives the Yayawan login outcome. On success it stores the uid on the SDK instance and records
 * a token-bearing session JSON marked as checked. It then logs in through LoginHelper and starts
 * the platform's update check. An error reports -1, a cancel reports 2, and a platform logout
 * starts a new login.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.yayawan.sdk.callback.YayaWanUserCallback;
import com.yayawan.sdk.domain.User;
import com.yayawan.sdk.main.YayaWan;

import org.json.JSONObject;

class YayawanLoginCallback implements YayaWanUserCallback {

	private final YayawanSdk sdk;
	private final Activity activity;

	YayawanLoginCallback(YayawanSdk yayawanSdk, Activity activity) {
		this.sdk = yayawanSdk;
		this.activity = activity;
	}

	@Override
	public void onSuccess(User user, int cmd) {
		System.out.println("登录成功");
		System.out.println("用户信息" + user);
		sdk.uid = user.uid + "";
		JSONObject json = new JSONObject();

		try {
			json.put("app_id", PhoneInfoUtil.getYaYaWanGameId(activity));
			json.put("uid", sdk.uid);
			json.put("token", user.getToken());
			json.put("channel", "yayawan");
			json.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CommonBackLoginInfo.getInstance().setSessionData(json);
		} catch (Exception e) {
			;
		}
		LoginHelper.loginWithChannel(sdk.activity, sdk.uid, "", "yayawan",
				sdk.callBack);
		YayaWan.update(activity, new YayawanUpdateListener(this));
	}

	@Override
	public void onError(int cmd) {
		System.out.println("登录失败");
		sdk.notifyCallback(-1);
	}

	@Override
	public void onCancel() {
		System.out.println("登录退出");
		sdk.notifyCallback(2);
	}

	@Override
	public void onLogout() {
		// Passes null login info, which login2 never reads, so this just reopens the platform
		// login with the stored callback.
		sdk.login2(activity, null);
	}

}
