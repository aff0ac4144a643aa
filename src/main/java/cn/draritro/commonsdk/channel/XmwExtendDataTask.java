/*
 * Runs on its own thread to submit game extend data tagged "xmwan", with the seconds since
 * XmwChannel.lastLoginTime. The user id comes from the shared CommonBackLoginInfo, not from the
 * channel. Looper.prepare requires a thread that has no Looper yet.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class XmwExtendDataTask implements Runnable {
	final XmwChannel owner;
	final CommonSdkExtendData extendData;
	final Activity activity;

	XmwExtendDataTask(XmwChannel owner, CommonSdkExtendData extendData,
			Activity activity) {
		this.owner = owner;
		this.extendData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Integer division truncates, so 65,900 ms since login gives 65.
		long interval = (System.currentTimeMillis() - XmwChannel.lastLoginTime) / 1000;

		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			// 表示没有进行登陆
		} else {
			if (null != extendData) {
				PlatformApi
						.getInstance(this.activity)
						.submitExtendData(
								CommonBackLoginInfo.getInstance().userId,
								extendData, interval + "", "xmwan");

			}

		}
		// Set even when nothing was submitted, either because no user is logged in or because
		// extendData is null.
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}
}
