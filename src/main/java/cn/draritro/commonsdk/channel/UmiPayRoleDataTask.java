/*
 * Runs on a worker thread started by UmiPaySdkAdapter.submitExtendData2. It reports the player's
 * role only when the adapter holds a logged-in user and role data was given. It passes the server
 * and role to the Umipay SDK and submits them to the platform, together with the seconds since the
 * last login call. It then runs a Looper, which CommonUtils.quitLooperAfterQueued is expected to
 * end.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import net.ouwan.umipay.android.api.GameRolerInfo;
import net.ouwan.umipay.android.api.UmipaySDKManager;

class UmiPayRoleDataTask implements Runnable {
	
	final UmiPaySdkAdapter adapter;
	final CommonSdkExtendData roleData;
	final Activity activity;

	UmiPayRoleDataTask(UmiPaySdkAdapter adapter,
			CommonSdkExtendData extendData, Activity activity) {
		this.adapter = adapter;
		this.roleData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		// A plain Thread has no message queue, so Looper.prepare must run before Looper.loop at
		// the end.
		Looper.prepare();
		long endTime = System.currentTimeMillis();
		// This is the time in ms since login2 stored loginStartTime. For example, login at 10,000
		// and a run at 75,500 gives 65,500, which is sent as "65" after the division by 1000.
		long minus = endTime - UmiPaySdkAdapter.loginStartTime;

		if (null != adapter.userInfo) {
			if (null != roleData) {
				GameRolerInfo rolerInfo = new GameRolerInfo();
				rolerInfo.setServerId(roleData.getServceId());
				rolerInfo.setServerName(roleData.getServceName());
				rolerInfo.setRoleId(roleData.getRoleId());
				rolerInfo.setRoleName(roleData.getRoleName());
				rolerInfo.setRoleLevel(roleData.getRoleLevel());
				UmipaySDKManager.setGameRolerInfo(activity, 1, rolerInfo);
				PlatformApi.getInstance(activity).submitExtendData(adapter.userInfo.getOpenId(),
						roleData, (minus / 1000) + "", "umi");
			}

		}
		// This flag is set whether or not anything was submitted.
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
