/*
 * Runs on a new thread started by MogooSdk.submitExtendData2 and reports role data twice. It first
 * sends the data to the common platform with the Mogoo member id and the seconds since the last
 * login, then sends it to Mogoo as a UserInfo. The static MogooSdk.mid and loginTime it reads are
 * set by saveSession and login2.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.bean.UserInfo;
import com.mogoo.mg.Mogoo;

class MogooGameInfoTask implements Runnable {

	final MogooSdk sdk;
	final Activity activity;
	final CommonSdkExtendData data;
	
	MogooGameInfoTask(MogooSdk sdk, Activity activity, CommonSdkExtendData data) {
		this.sdk = sdk;
		this.activity = activity;
		this.data = data;
	}
	
	@Override
	public void run() {
		// Gives this worker thread a Looper. Looper.loop at the end handles the messages already
		// queued and then returns, so the thread finishes; the early return on null data skips the loop.
		Looper.prepare();
		// Milliseconds since login2 or relogin stamped loginTime; it is divided by 1000 below, so
		// 125400 ms is sent as "125".
		long duration = System.currentTimeMillis() - MogooSdk.loginTime;
		PhoneInfoUtil.getKeyId(activity);
		if (data == null)
			return;
		PlatformApi.getInstance(activity).submitExtendData(MogooSdk.mid, data, duration / 1000 + "", "mogoo");
		UserInfo userInfo = new UserInfo();
		userInfo.setGame_user_roleid(data.getRoleId());
		userInfo.setGame_user_role_name(data.getRoleName());
		userInfo.setGame_user_game_vip(data.getVipLevel());
		userInfo.setGame_user_lv(data.getRoleLevel());
		// The party name is always the fixed "无" (none); nothing from the extend data fills it.
		userInfo.setGame_user_party_name("无");
		userInfo.setGame_user_balance(data.getUserMoney());
		userInfo.setGame_user_server_id(data.getServceId());
		userInfo.setGame_user_server_name(data.getServceName());
		MGBaseAbstract.getInstance(Mogoo.class, activity, sdk.appId, sdk.appKey).mgSendGameInfo(
				activity, userInfo);
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
