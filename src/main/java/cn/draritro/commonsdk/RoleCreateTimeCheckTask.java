/*
 * If the extend data has no role creation time, shows a toast warning that it must not be empty.
 * Null counts as empty, and nothing else is checked or sent.
 */
package cn.draritro.commonsdk;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.ToastUtil;

class RoleCreateTimeCheckTask implements Runnable {
	final PlatformSdkManager owner;
	final CommonSdkExtendData extendData;
	final Activity activity;

	RoleCreateTimeCheckTask(PlatformSdkManager manager, CommonSdkExtendData extendData, Activity activity) {
		this.owner = manager;
		this.extendData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		if (TextUtils.isEmpty(extendData.getRoleCTime())) {
			ToastUtil.showToast(activity, "角色创建时间不能为空！");
		}
	}
}
