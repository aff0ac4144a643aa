/*
 * Handles the result of SQwanChannel.relogin. A success Bundle goes into the shared login flow as
 * a normal login (isChangeUser false), while a failure is only printed and the callback hears
 * nothing.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

class SQwanChangeAccountListener implements SQResultListener {

	SQwanChannel channel;

	public SQwanChangeAccountListener (SQwanChannel channel) {
		this.channel = channel;
	}
	@Override
	public void onSuccess (Bundle arg0) {
		this.channel.handleLoginResult(arg0, false);
	}

	@Override
	public void onFailture (int arg0, String arg1) {
		System.out.println(arg1);
	}

}
