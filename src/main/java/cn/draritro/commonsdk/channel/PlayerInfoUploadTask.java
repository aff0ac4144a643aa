package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKPlayerInfo;

/**
 * Runs on the worker thread started by FlamingoSdkAdapter.submitExtendData2. It reports role data
 * to the platform first, then to the Flamingo SDK.
 */
class PlayerInfoUploadTask implements Runnable {
	final Activity activity;
	final CommonSdkExtendData extendData;
	final FlamingoSdkAdapter adapter;
	/** Quit by the SDK callback once it has answered, which ends this thread. */
	Looper looper;

	PlayerInfoUploadTask(FlamingoSdkAdapter adapter, Activity activity,
			CommonSdkExtendData extendData) {
		this.adapter = adapter;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// prepare() gives this worker thread a message queue, and loop() keeps the thread
		// processing it until the upload callback quits it.
		Looper.prepare();
		looper = Looper.myLooper();
		// Whole seconds since loginStartTime, e.g. 125000 ms gives 125.
		long useTime = (System.currentTimeMillis() - adapter.loginStartTime) / 1000;
		PlatformApi api = PlatformApi.getInstance(activity);
		api.submitExtendData(adapter.userId, extendData, useTime + "", "chacha1");
		PhoneInfoUtil.isFirst = true;
		GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo();
		gpsdkPlayerInfo.mGameLevel = extendData.getRoleLevel();
		gpsdkPlayerInfo.mPlayerId = extendData.getRoleId();
		gpsdkPlayerInfo.mPlayerNickName = extendData.getRoleName();
		gpsdkPlayerInfo.mServerId = extendData.getServceId();
		gpsdkPlayerInfo.mServerName = extendData.getServceName();
		// The outcome arrives through PlayerInfoUploadListener.
		GPApiFactory.getGPApi().uploadPlayerInfo(gpsdkPlayerInfo,
				new PlayerInfoUploadListener(this));
		Looper.loop();
	}
}
