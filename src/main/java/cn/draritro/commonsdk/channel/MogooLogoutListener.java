/*
 * Forwards the Mogoo logout result, for the listener registered in MogooSdk.init2, to the shared
 * logout callback. Only onComplete reports success (0); cancel and both error kinds report -1.
 * Each callback also writes an info log under the tag "123".
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;
import android.util.Log;

import com.mogoo.error.MogooError;
import com.mogoo.listener.ServiceListener;

class MogooLogoutListener implements ServiceListener {

	final MogooSdk sdk;

	MogooLogoutListener(MogooSdk sdk) {
		this.sdk = sdk;
	}

	@Override
	public void onCannel() {
		Log.i("123","MgLogout.onCannel");
		sdk.callBack.logoutOnFinish("注销失败", -1);
	}

	@Override
	public void onComplete(Bundle values) {
		Log.i("123","MgLogout.onComplete");
		sdk.callBack.logoutOnFinish("注销成功", 0);
	}

	@Override
	public void onMogooError(MogooError e) {
		Log.i("123","MgLogout.onMogooError");
		sdk.callBack.logoutOnFinish("注销失败", -1);
	}

	@Override
	public void onError(Error e) {
		Log.i("123","MgLogout.onError");
		sdk.callBack.logoutOnFinish("注销失败", -1);
	}

}
