/*
 * Receives the Pada SDK login result. On success it copies the role id into the adapter's shared
 * uid and hands the token and role name to PadaSessionRunnable on a new thread. On failure it logs
 * known codes and reports a failed login.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.pada.gamesdk.PadaSDKManager;
import com.pada.gamesdk.sdkinterface.ILoginCallbackListener;

class PadaLoginListener implements ILoginCallbackListener {
	final cn.draritro.commonsdk.channel.PadaSdkAdapter padaSdkAdapter;

	PadaLoginListener(PadaSdkAdapter padaSdkAdapter) {
		this.padaSdkAdapter = padaSdkAdapter;
	}

	@Override
	public void onPadaLoginSuccess() {
		DebugLog.logObject("登陆onPadaLoginSuccess");
		// createOrder and the extend-data runnable also read uid; it is written before the thread
		// starts, and Thread.start makes it visible to PadaSessionRunnable.
		padaSdkAdapter.uid = PadaSDKManager.getInstance().getLoginRoleId();
		String roleName = PadaSDKManager.getInstance().getLoginRoleName();
		final String roleToken = PadaSDKManager.getInstance().getLoginRoleToken();

		DebugLog.logObjectWithTag("APP Sample", "onPadaLoginSuccess roleId:" + padaSdkAdapter.uid + ",roleName:"
				+ roleName);
		// 获取登陆后，返回的相关参数校验
		Runnable runnable = new PadaSessionRunnable(this, roleToken, roleName);
		new Thread(runnable).start();

	}

	@Override
	public void onPadaLoginFail(int arg0) {
		DebugLog.logObject("登陆onPadaLoginFail  arg0 =" + arg0);
		// Only these four codes get an explanatory log line; every code, listed or not, reaches
		// the same -1 report below.
		switch (arg0) {
		case 20000:
			DebugLog.logObjectWithTag("onPadaLoginFail errorMsg", "padaServiceFramework没有安装");
			break;
		case 20001:
			DebugLog.logObjectWithTag("onPadaLoginFail errorMsg", "在调用SDK前没有初始化，既没有调用init ");
			break;
		case 20002:
			DebugLog.logObjectWithTag("onPadaLoginFail errorMsg", "之前没有调用initialAppInfo");
			break;
		case 20005:
			DebugLog.logObjectWithTag("onPadaLoginFail errorMsg", "取消登录");
			break;
		default:
			break;
		}
		padaSdkAdapter.notifyLoginFailed(-1);
	}
}
