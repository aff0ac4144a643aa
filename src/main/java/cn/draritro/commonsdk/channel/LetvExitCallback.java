/*
 * Reports the Letv exit dialog result to the game: confirming gives code 0, cancelling gives -1.
 */
package cn.draritro.commonsdk.channel;

import com.le.legamesdk.LeGameSDK.ExitCallback;

class LetvExitCallback implements ExitCallback {

	final LetvSdkAdapter owner;

	LetvExitCallback(LetvSdkAdapter letvSdkAdapter) {
		owner = letvSdkAdapter;
	}

	@Override
	public void onSdkExitConfirmed() {
		owner.callBack.exitViewOnFinish("退出成功", 0);
	}

	@Override
	public void onSdkExitCanceled() {
		owner.callBack.exitViewOnFinish("退出失败", -1);
	}

}
