/*
 * Builds a role report for the Anzhi channel on a worker thread that AnzhiSdk.submitExtendData2
 * starts once a uid is known. Play time is whole seconds since the last login2. It is sent with
 * the static uid to the platform, and the same role data is then copied into a UserGameInfo for
 * Anzhi.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.anzhi.usercenter.sdk.item.UserGameInfo;

/**
 * Runs off the main thread and reports role data both to the platform and to Anzhi. Looper.loop
 * runs what is queued, then the thread ends.
 */
class AnzhiGameInfoTask implements Runnable {
	final AnzhiSdk sdk;
	final Activity activity;
	final CommonSdkExtendData extendData;

	AnzhiGameInfoTask(AnzhiSdk sdk, Activity activity,
			CommonSdkExtendData extendData) {
		super();
		this.sdk = sdk;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		long time = System.currentTimeMillis() - AnzhiSdk.startTime;
		// Integer division drops the fraction, so 125400 ms becomes "125".
		String playTime = time / 1000 + "";
		PlatformApi.getInstance(activity).submitExtendData(AnzhiSdk.uid,
				extendData, playTime, "anzhi");
		 
		UserGameInfo userGameInfo = new UserGameInfo();
		userGameInfo.setNickName(sdk.userName);
		userGameInfo.setUid(AnzhiSdk.uid);
		userGameInfo.setAppName(PhoneInfoUtil.getAppName(activity));
		// The server id fills the game area, and the role level and name fill the matching fields;
		// extendData is not checked, so it must be non-null.
		userGameInfo.setGameArea(extendData.getServceId());
		userGameInfo.setGameLevel(extendData.getRoleLevel());
		userGameInfo.setUserRole(extendData.getRoleName());
		userGameInfo.setMemo("");
		AnzhiUserCenter.getInstance().submitGameInfo(activity, userGameInfo);
		PhoneInfoUtil.isFirst=true;
		CommonUtils.quitLooperAfterQueued();
		Looper.loop();
	}

}
