/*
 * Runs on its own thread to report role data. If both uid and data exist, it posts extended data
 * with the seconds since login to the common back end. Whenever data is present, it also hands the
 * role and server fields to the Yayawan platform.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.yayawan.main.YaYaWan;

class YayawanRoleDataTask implements Runnable {
	final YayawanSdk sdk;
	final CommonSdkExtendData data;
	final Activity activity;

	YayawanRoleDataTask(YayawanSdk sdk,
			CommonSdkExtendData data, Activity activity) {
		this.sdk = sdk;
		this.data = data;
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();// 给当前线程添加消息队列
		// Seconds online are derived from YayawanSdk.loginTime, which login2 sets. For example,
		// 125000 ms elapsed is sent as "125".
		long loginTime = System.currentTimeMillis() - YayawanSdk.loginTime;

		if (!TextUtils.isEmpty(sdk.uid) && null != data) {
			PlatformApi.getInstance(activity).submitExtendData(sdk.uid, data,
					(loginTime / 1000) + "", "yayawan");
		}
		PhoneInfoUtil.isFirst = true;

		if (null != data) {
			YaYaWan.getInstance()
					.setRoleData(activity, data.getRoleId(),
							data.getRoleName(), data.getRoleLevel(),
							data.getServceId(), data.getServceName());
		}

		CommonUtils.quitLooperAfterQueued();
		Looper.loop();// 启动消息循环
	}

}
