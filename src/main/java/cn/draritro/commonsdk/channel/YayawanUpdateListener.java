/*
 * Receives progress of the update download that starts after a Yayawan login. It only prints the
 * start, the success with its file, and the cancel to standard output.
 */
package cn.draritro.commonsdk.channel;

import com.yayawan.sdk.callback.YayaWanUpdateCallback;

import java.io.File;

class YayawanUpdateListener implements YayaWanUpdateCallback {

	private final YayawanLoginCallback login;

	YayawanUpdateListener(
			YayawanLoginCallback yayawanLoginCallback) {
		this.login = yayawanLoginCallback;

	}

	@Override
	public void onSuccess(File file) {
		System.out.println("下载成功" + file);
	}

	@Override
	public void onStart() {
		System.out.println("开始下载");
	}

	@Override
	public void onCancel() {
		System.out.println("退出下载");
	}

}
