/*
 * Button handler for the announcement dialog: reports the login to the callback, then dismisses
 * the dialog if it is still showing.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

/**
 * 重新尝试登录监听
 */
class RetryLoginListener implements View.OnClickListener {

	private Activity activity;
	private CommonBackLoginInfo loginInfo;
	private CommonSdkCallBack callBack;
	private Dialog dialog;
	final LoginHelper owner;

	public RetryLoginListener(LoginHelper loginHelper, Activity activity,
							  Dialog dialog, CommonBackLoginInfo loginInfo, CommonSdkCallBack callBack) {
		owner = loginHelper;
		this.activity = activity;
		this.loginInfo = loginInfo;
		this.callBack = callBack;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// loginInfo is the shared singleton passed by reference, so the id and name read at click
		// time include any later change, for example by dealSign.
		LoginHelper.loginAndNotify(activity, loginInfo.userId, loginInfo.userName, callBack);
		if ( null != dialog && dialog.isShowing() ) {
			dialog.dismiss();
		}
	}
	
}
