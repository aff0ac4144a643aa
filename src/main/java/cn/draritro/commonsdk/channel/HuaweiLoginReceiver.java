/*
 * Handles the account-switch broadcast that HuaweiChannel.init2 registers, and tells the game
 * through ReloginOnFinish with code 0 when the extras report a successful switch.
 */
package cn.draritro.commonsdk.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.draritro.commonsdk.util.DebugLog;

import com.huawei.gamebox.buoy.sdk.util.DebugConfig;

/**
 * 出现切换帐号登录的广播时通知游戏
 * @ClassName:HuaweiLoginReceiver
 */
  class HuaweiLoginReceiver extends BroadcastReceiver {
	final HuaweiChannel owner;

	HuaweiLoginReceiver(HuaweiChannel huaweiChannel) {
		super();
		 owner = huaweiChannel;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		DebugLog.logObjectWithTag("onReceive action=" + action, HuaweiChannel.logTag);
		if ("com.huawei.gamebox.changeUserLogin".equals(action)) {
			Bundle b = intent.getBundleExtra("gamebox_extra_data");
			// A broadcast without the extra bundle is ignored.
			if (b == null) {
				return;
			}
			// getInt returns 0 for a missing key, so only an explicit 1 counts as a successful
			// switch; other values are only logged.
			int value = b.getInt("gamebox_changeUserLogin");

			DebugConfig.d(HuaweiChannel.logTag, "onReceive value=" + value);
			if (1 == value) {
				// 切换帐号登录成功
				owner.callBack.ReloginOnFinish("切换成功", 0);
			}
		}
	}
}
