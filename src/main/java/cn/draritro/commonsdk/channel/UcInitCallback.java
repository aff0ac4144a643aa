/*
 * Handles the UC SDK's init result. On code 0 it creates and shows the float button at offsets
 * chosen from the init location, then reports success; any other code reports failure.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.open.UCCallbackListener;

class UcInitCallback implements UCCallbackListener {

	final Activity activity;
	final CommonSdkInitInfo info;
	final CommonSdkCallBack callBack;
	final UcAdapter adapter;

	UcInitCallback(UcAdapter adapter, Activity activity,
			CommonSdkInitInfo info, CommonSdkCallBack callBack) {
		this.adapter = adapter;
		this.activity = activity;
		this.info = info;
		this.callBack = callBack;
	}

	public void onInitResult(int arg0, String arg1) {
		switch (arg0) {
		case 0:
			adapter.createFloatButton2(this.activity);
			try {
				// Offsets are static on UcAdapter and only assigned for locations 1 to 7; any
				// other value keeps the previous offsets, 0 and 0 at first. Location 4, for
				// example, gives x=100, y=50.
				switch (info.getLocation()) {
				case 1:
					UcAdapter.offsetY = 50;
					break;
				case 2:
					UcAdapter.offsetY = 100;
					break;
				case 3:
					UcAdapter.offsetX = 100;
					break;
				case 4:
					UcAdapter.offsetX = 100;
					UcAdapter.offsetY = 50;
					break;
				case 5:
					UcAdapter.offsetX = 100;
					UcAdapter.offsetY = 100;
					break;
				case 6:
					UcAdapter.offsetX = 50;
					UcAdapter.offsetY = 0;
					break;
				case 7:
					UcAdapter.offsetX = 50;
					UcAdapter.offsetY = 100;
					break;
				}
				DebugLog.logObject("x=" + UcAdapter.offsetX + " y=" + UcAdapter.offsetY);
				UCGameSdk.defaultSdk().showFloatButton(this.activity,
						UcAdapter.offsetX, UcAdapter.offsetY);
			} catch (Exception e) {
				e.printStackTrace();
			}

			callBack.initOnFinish("初始化成功", 0);
			break;

		default:
			callBack.initOnFinish("初始化失败", -1);
			break;
		}
	}

	@Override
	public void callback(int arg0, Object arg1) {
		// The SDK passes the message as Object; it is cast to String before handling.
		onInitResult(arg0, (String) arg1);
	}

}
