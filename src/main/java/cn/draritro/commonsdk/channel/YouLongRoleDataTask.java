/*
 * Runs on a worker thread started by YouLongSdkAdapter.submitExtendData2 after it checks that a
 * user name exists. It submits the role to the platform with the seconds since login2, then passes
 * the role name, server, id and numeric level to the YouLong SDK. A Looper runs at the end until
 * CommonUtils.quitLooperAfterQueued ends it.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ylwl.supersdk.api.YLSuperSDK;

class YouLongRoleDataTask implements Runnable {
	
	final YouLongSdkAdapter adapter;
	final Activity activity;
	final CommonSdkExtendData roleData;

	YouLongRoleDataTask(YouLongSdkAdapter adapter, Activity activity,
			CommonSdkExtendData extendData) {
		this.adapter = adapter;
		this.activity = activity;
		this.roleData = extendData;
	}

	@Override
	public void run() {
		// The worker thread needs its own Looper before Looper.loop below can run.
		Looper.prepare();
		long endTime = System.currentTimeMillis();
		// The time since login2 stored startTime. For example, 90,000 ms becomes "90" after
		// dividing by 1000.
		long minus = endTime - YouLongSdkAdapter.startTime;
		PlatformApi.getInstance(activity).submitExtendData(adapter.username, roleData,
				(minus / 1000) + "", "yl");
		PhoneInfoUtil.isFirst = true;
		String roleName = roleData.getRoleName();
		String roleId = roleData.getRoleId();
		String roleLeveName = roleData.getRoleName();
		String serverName = roleData.getServceName();
		int levelNum = 0;
		try {
			// A level that cannot be parsed, such as null or "Lv12", leaves 0. A level of "12"
			// gives 12.
			levelNum = Integer.parseInt(roleData.getRoleLevel());
		} catch (Exception e) {
		}
		// The static currentActivity is passed here, not this task's activity.
		YLSuperSDK.setUserGameRole(YouLongSdkAdapter.currentActivity, roleName, serverName,
				roleLeveName, roleId, levelNum);
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
