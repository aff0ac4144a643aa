/*
 * Receives the SdkProxy login result. On success it stores the user id in the channel and passes
 * the rest of the login to HuanliuUserInfoTask on the UI thread; otherwise it reports the failure
 * through LoginHelper.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.util.LoginHelper;

import com.zhiyou.common.OmnLoginListener;
import com.zhiyou.common.SdkData;
import com.zhiyou.common.UserData;
import com.zhiyou.proxy.SdkProxy;

class HuanliuLoginListener implements OmnLoginListener {

	final HuanliuChannel channel;
	final Activity activity;

	HuanliuLoginListener(HuanliuChannel channel, Activity activity) {
		this.channel = channel;
		this.activity = activity;
	}

	@Override
	public void onFinished(int flag, String desc) {
		if (flag == 1) {

			SdkProxy sdkProxy = SdkProxy.getInstance();

			UserData userData = sdkProxy.getUserData();

			SdkData sdkData = sdkProxy.getSdkData();

			String platUid = userData.getPlatUid();
			// userId must be set here, before the task runs, because the task, createOrder and the
			// extend-data report all read it from the channel.
			channel.userId = userData.getId();
			String ticket = userData.getTicket();
			String channelName = sdkData.getChannel();

			// Uses the activity stored on the channel, which login2 set to the one that started
			// this login.
			channel.activity.runOnUiThread(
					new HuanliuUserInfoTask(this, userData));

		} else if (flag == 2) {
			// Flag 2 is passed on as result 2, and any other non-success flag as -1.
			LoginHelper.notifyLoginResult(channel.activity, channel.callback,
					2);
		} else {
			LoginHelper.notifyLoginResult(channel.activity, channel.callback,
					-1);
		}

	}

}
