/*
 * Receives the outcome of the Mogoo login dialog and passes it to MogooSdk. Success hands the
 * result bundle to saveSession, which stores the session and continues the common login. Cancel
 * reports login code 2, and either error type reports -1 after logging its code and message.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.util.DebugLog;

import com.mogoo.error.DialogError;
import com.mogoo.error.MogooError;
import com.mogoo.listener.DialogListener;

class MogooLoginListener implements DialogListener {

	final MogooSdk sdk;
	
	MogooLoginListener(MogooSdk sdk) {
		this.sdk = sdk;
	}
	
	@Override
	public void onCannel() {
		DebugLog.logObject("MgLogin.onCannel");
		sdk.notifyLogin(2);
	}

	@Override
	public void onComplete(Bundle values) {
		DebugLog.logObject("MgLogin.onComplete");
		sdk.saveSession(values);
	}

	@Override
	public void onMogooError(MogooError e) {
		DebugLog.logObject("MgLogin.onMogooError code=" + e.getMErrorCode() + "  msg=" + e.getMErrorMessage());
		sdk.notifyLogin(-1);
	}

	@Override
	public void onError(DialogError e) {
		DebugLog.logObject("MgLogin.onError code=" + e.getMError() + "  msg=" + e.getMessage());
		sdk.notifyLogin(-1);
	}

}
