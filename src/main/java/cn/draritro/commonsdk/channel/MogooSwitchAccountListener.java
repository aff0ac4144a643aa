/*
 * Handles the Mogoo switch-account dialog the same way MogooLoginListener handles login.
 * Completion passes the new account bundle to saveSession, which replaces mid and the session.
 * Cancel reports login code 2 and either error reports -1. The error logs reuse the MgLogin
 * prefix.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.util.DebugLog;

import com.mogoo.error.DialogError;
import com.mogoo.error.MogooError;
import com.mogoo.listener.DialogListener;

class MogooSwitchAccountListener implements DialogListener {

	final MogooSdk sdk;

	MogooSwitchAccountListener(MogooSdk sdk) {
		this.sdk = sdk;
	}

	@Override
	public void onCannel() {
		DebugLog.logObject("MgSwitchAccount.onCannel");
		sdk.notifyLogin(2);
	}

	@Override
	public void onComplete(Bundle values) {
		DebugLog.logObject("MgSwitchAccount.onComplete");
		sdk.saveSession(values);
	}

	@Override
	public void onMogooError(MogooError e) {
		DebugLog.logObject("MgLogin.onMogooError code=" + e.getMErrorCode()
				+ "  msg=" + e.getMErrorMessage());
		sdk.notifyLogin(-1);
	}

	@Override
	public void onError(DialogError e) {
		DebugLog.logObject("MgLogin.onError code=" + e.getMError() + "  msg="
				+ e.getMessage());
		sdk.notifyLogin(-1);
	}
}
