package cn.draritro.commonsdk;

import cn.draritro.commonsdk.util.DebugLog;

import com.yayawan.sdk.callback.YayawanStartAnimationCallback;

/**
 * Only success enters the game. Error and cancel just log and leave the welcome screen showing.
 */
class YayawanAnimationListener implements YayawanStartAnimationCallback {
	final WelcomeAcitivity activity;

	YayawanAnimationListener(WelcomeAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		DebugLog.logObject("播放动画成功");
		activity.enterGame();
	}

	@Override
	public void onError() {
		DebugLog.logObject("播放动画错误");
	}

	@Override
	public void onCancel() {
		DebugLog.logObject("播放动画退出");
	}
}
