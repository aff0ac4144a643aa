/*
 * Handles an account switch started from inside the SDK. On success it first reports
 * ReloginOnFinish with code 4, then runs the new account through handleLoginResult with
 * isChangeUser true. On failure it reports login result -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.util.LoginHelper;

import com.sqwan.msdk.api.SQResultListener;

class SQwanSwitchAccountListener implements SQResultListener {

	SQwanChannel channel;

	public SQwanSwitchAccountListener (SQwanChannel channel) {
		this.channel = channel;
	}
	@Override
	public void onSuccess (Bundle arg0) {
		this.channel.callBack.ReloginOnFinish("注销成功", 4);
		this.channel.handleLoginResult(arg0, true);
	}

	@Override
	public void onFailture (int arg0, String arg1) {
		System.out.println(arg1);
		LoginHelper.notifyLoginResult(channel.activity, this.channel.callBack, -1);
	}

}
