/*
 * Handles PPTV login results for PlatformPptvAdapter. On success it starts the float window once,
 * stores the user id as a string in the adapter's static uid, and completes login under channel
 * code "pptv". A cancel reports -1.
 */
package cn.draritro.commonsdk.channel;

import com.pptv.vassdk.aservice.login.ALoginResult;
import com.pptv.vassdk.plug.agent.Listener.LoginListener;
import com.pptv.vassdk.plug.agent.PptvVasPlugAgent;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

/**
 * 登录监听
 */
class PptvLoginListener implements LoginListener{

	final PlatformPptvAdapter sdk;
	PptvLoginListener(PlatformPptvAdapter sdk) {
		this.sdk = sdk;
	}
	
	@Override
	public void onLoginSuccess(ALoginResult result) {
		DebugLog.logObject("登录成功");
		// floatWindowEnabled stays true afterwards, so later logins do not start the window again.
		if(!sdk.floatWindowEnabled){
			DebugLog.logObject("已开启浮窗");
			// 开启浮窗
			PptvVasPlugAgent.getInstance().startFwindow(sdk.activity);
			sdk.floatWindowEnabled = true;
		}
		PlatformPptvAdapter.uid = result.getUserId()+""; 
		LoginHelper.loginWithChannel(sdk.activity, PlatformPptvAdapter.uid, result.getUserName(), "pptv", sdk.callBack);
	}

	@Override
	public void onLoginCancel() {
		LoginHelper.notifyLoginResult(sdk.activity, sdk.callBack, -1);
	}

}
