/*
 * Handles SQwanCore.login results. Success passes the Bundle to handleLoginResult as a normal
 * login, and failure prints the message and reports login result -1 through LoginHelper.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.util.LoginHelper;

import com.sqwan.msdk.api.SQResultListener;

class SQwanLoginListener implements SQResultListener {

	SQwanChannel channel;
	public SQwanLoginListener (SQwanChannel channel) {
		this.channel = channel;
	}
	@Override
	public void onSuccess (Bundle arg0) {
		this.channel.handleLoginResult(arg0, false);
	}

	@Override
	public void onFailture (int arg0, String arg1) {
		System.out.println(arg1);
		LoginHelper.notifyLoginResult(channel.activity, this.channel.callBack, -1);
	}

}
