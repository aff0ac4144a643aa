/*
 * Runs on its own worker thread to report role data for the 65 channel. It submits the extended
 * data to the platform API with the play time in seconds. It also passes the server and role
 * fields to the channel SDK. A looper is prepared and then shut down, so queued messages are
 * handled before the thread ends.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.android.fanyue.sdk.manage._65PayManager;

class SixtyFiveExtendDataTask implements Runnable {
	
	final SixtyFiveSdkAdapter owner;
	final CommonSdkExtendData extendData;
	final Activity activity;
	

	SixtyFiveExtendDataTask(SixtyFiveSdkAdapter owner, CommonSdkExtendData extendData, Activity activity){
		this.owner = owner;
		this.extendData = extendData;
		this.activity = activity;
	}
	

	public void run() {
		// Android4.0以上的系统要在子线程中实现网络连接操作
		// 如果在主线程进行网络操作，会出现android.os.NetworkOnMainThreadException异常
		Looper.prepare();
		// Play time counts from the static loginTime that login2 sets. For example, 125000 ms
		// elapsed is sent as "125". If no login has happened, loginTime is 0 and the value is the
		// time since the epoch.
		long gameTime = System.currentTimeMillis() - SixtyFiveSdkAdapter.loginTime;
		// Nothing is reported until the login callback has stored a uid. A null extendData is
		// skipped as well.
		if (!TextUtils.isEmpty(owner.uid) && null != extendData) {
			PlatformApi.getInstance(activity).submitExtendData(owner.uid, extendData, gameTime / 1000 + "", "65");
			_65PayManager.getInstance().getServer(
					activity,
					extendData.getServceId() + "",  // serverId:区服id
					extendData.getRoleLevel()+"",   //角色等级
					extendData.getServceName()+"",  //服务器名字
					extendData.getRoleName()+"");   //角色名字
		}
		// The flag is reset whether or not a report was sent.
		PhoneInfoUtil.isFirst = true;
		CommonUtils.quitLooperAfterQueued();
		// loop() handles the messages already queued, then returns when the looper quits.
		Looper.loop();
	}
}
