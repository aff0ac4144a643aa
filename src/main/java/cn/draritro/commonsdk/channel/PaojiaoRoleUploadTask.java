/*
 * Uploads role data on a worker thread. The platform API gets the role and seconds since
 * PaojiaoSdk.loginStartTime. The Paojiao SDK then gets a RoleInfo, and the SDK's reply, through
 * PaojiaoUploadCallback, ends this thread's loop.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.paojiao.sdk.bean.RoleInfo;

class PaojiaoRoleUploadTask implements Runnable{
	
	final PaojiaoSdk channel;
	final Activity activity;
	final CommonSdkExtendData data;
	/** Quit by the SDK callback once it has answered, which ends this thread. */
	Looper looper;
	
	PaojiaoRoleUploadTask(PaojiaoSdk channel, Activity activity, CommonSdkExtendData data) {
		this.channel = channel;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		Looper.prepare();// 如果不加这一句，不允许在子线程使用Toast
		// Captured before uploadPlayerInfo is called, so the callback built below can only run
		// after looper is set.
		looper = Looper.myLooper();
		long loginedTime = System.currentTimeMillis()
				- PaojiaoSdk.loginStartTime;
		long time = loginedTime / 1000;
		PlatformApi.getInstance(activity).submitExtendData(PaojiaoSdk.uid,
				data, time + "", "pj");
		PhoneInfoUtil.isFirst = true;
		
		//泡椒信息上传
		int roleLevel = 0;
		int roleMoney = 0;
		// A null or non-numeric level or money, e.g. "Lv5", leaves the value at 0 instead of
		// stopping the upload.
		try {
			roleLevel = Integer.parseInt(data.getRoleLevel());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		try {
			roleMoney = Integer.parseInt(data.getUserMoney());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		RoleInfo roleInfo = new RoleInfo(data.getRoleName(), roleLevel, data.getServceName(), roleMoney);
		channel.api.uploadPlayerInfo(roleInfo, new PaojiaoUploadCallback(this));

		// Returns only after the upload callback quits the looper.
		Looper.loop();// 一定要调用这个方法
	}

}
