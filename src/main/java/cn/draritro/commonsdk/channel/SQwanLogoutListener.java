/*
 * Completes the exit flow started by SQwanChannel.isExitAvailable. A logout success reports
 * exitViewOnFinish with code 0, and a failure reports -1 so the game carries on.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

class SQwanLogoutListener implements SQResultListener {

	SQwanChannel channel;

	public SQwanLogoutListener (SQwanChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onSuccess (Bundle arg0) {
		this.channel.callBack.exitViewOnFinish("游戏退出", 0);
	}

	@Override
	public void onFailture (int arg0, String arg1) {
		this.channel.callBack.exitViewOnFinish("继续游戏", -1);
	}
}
