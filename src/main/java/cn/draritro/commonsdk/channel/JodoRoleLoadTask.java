package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.jodo.paysdk.JodoPlaySDKManager;

/**
 * Worker task that reports role data to the platform and then to the channel SDK.
 */
class JodoRoleLoadTask implements Runnable {
	final CommonSdkExtendData extendData;
	final Activity activity;
	final JodoSdkAdapter adapter;
	/** Quit by the SDK callback once it has answered, which ends this thread. */
	Looper looper;
	
	JodoRoleLoadTask(JodoSdkAdapter adapter,
			CommonSdkExtendData extendData,
			Activity activity) {
		this.adapter = adapter;
		this.extendData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		// Gives this thread a Looper. Looper.loop() at the end then keeps the thread alive until
		// JodoRoleLoadListener quits that Looper.
		Looper.prepare();
		looper = Looper.myLooper();
		long elapsedTime;
		// Sent in whole seconds, so 12500 ms becomes "12".
		elapsedTime = System.currentTimeMillis() - JodoSdkAdapter.loginStartTime;
		
		if ((!TextUtils.isEmpty(adapter.userId))
				&& (null != this.extendData))
		{
			PlatformApi.getInstance(this.activity).submitExtendData(this.adapter.userId,
					this.extendData, (elapsedTime / 1000L) + "",
					"jodo");
			try
			{
				// A non-numeric role level throws inside the try. onRoleLoaded is then skipped,
				// but the platform report above has already been sent.
				JodoPlaySDKManager.onRoleLoaded(
						this.activity,
						this.extendData.getServceId(),
						this.extendData.getServceName(),
						this.extendData.getRoleName(),
						Integer.parseInt(this.extendData.getRoleLevel()),
						new JodoRoleLoadListener(this));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		PhoneInfoUtil.isFirst = true;
		Looper.loop();
	}
}
