/*
 * Shows a toast saying a required parameter is missing and pointing the developer to the
 * statistics interface documentation.
 */
package cn.draritro.commonsdk;

import android.app.Activity;

import cn.draritro.commonsdk.util.ToastUtil;

class MissingParamToast implements Runnable {
	final CommonSdkManger manager;
	final Activity activity;

	MissingParamToast(CommonSdkManger manager, Activity activity) {
		this.manager = manager;
		this.activity = activity;
	}

	@Override
	public void run() {
		ToastUtil.showToast(activity, "缺少必要参数，请参考运营统计接口文档");
	}
}
