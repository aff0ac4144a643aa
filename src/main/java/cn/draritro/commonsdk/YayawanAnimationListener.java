package cn.draritro.commonsdk;

import cn.draritro.commonsdk.util.DebugLog;

import com.yayawan.sdk.callback.YayawanStartAnimationCallback;

/**
 * Success, error and cancel all enter the game; error and cancel also log.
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
		activity.enterGame();
	}

	@Override
	public void onCancel() {
		DebugLog.logObject("播放动画退出");
		activity.enterGame();
	}
}
