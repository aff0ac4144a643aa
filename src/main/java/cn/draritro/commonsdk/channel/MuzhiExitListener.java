package cn.draritro.commonsdk.channel;

import android.content.DialogInterface;

/**
 * The exit button of the SDK's exit dialog: the game quits.
 */
class MuzhiExitListener implements DialogInterface.OnClickListener {
	final MuzhiSdkAdapter adapter;

	MuzhiExitListener(MuzhiSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		adapter.callBack.exitViewOnFinish("游戏退出", 0);
	}
}
