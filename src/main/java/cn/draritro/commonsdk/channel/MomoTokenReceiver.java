/*
 * Listens for the package-prefixed TOKEN and LOGOUT broadcasts registered in MomoSdkAdapter.init2
 * and reports each through logoutOnFinish with code 0; other actions are ignored.
 */
package cn.draritro.commonsdk.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MomoTokenReceiver extends BroadcastReceiver {
	final MomoSdkAdapter adapter;

	MomoTokenReceiver(MomoSdkAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		// Names are built from the receiving context's package, matching the filter built from the
		// activity's package in init2.
		if (action.equals(context.getPackageName() + "."
				+ "com.immomo.com.TOKEN")) {
			System.out.println(context.getPackageName() + "TOKEN 过期，清空token===="); 
			MomoSdkAdapter.callBack.logoutOnFinish("token过期",
					0);
		} else if (action.equals(context.getPackageName() + "."
				+ "com.immomo.com.LOGOUT")) { 
			System.out.println(context.getPackageName() + "注销账号，请重新回到登录页====");
			MomoSdkAdapter.callBack.logoutOnFinish("注销成功",
					0);
		}
	}
}
