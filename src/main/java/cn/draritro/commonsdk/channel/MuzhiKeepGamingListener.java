package cn.draritro.commonsdk.channel;

import android.content.DialogInterface;

/**
 * The keep-playing button of the SDK's exit dialog: the game keeps running.
 */
class MuzhiKeepGamingListener implements DialogInterface.OnClickListener {
	final MuzhiSdkAdapter adapter;

	MuzhiKeepGamingListener(MuzhiSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		adapter.callBack.exitViewOnFinish("继续游戏", -1);
	}
}
