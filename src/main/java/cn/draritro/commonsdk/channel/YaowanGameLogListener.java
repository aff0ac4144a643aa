/*
 * Gets the platform's reply to a submitted game log and quits the owning task's looper, which lets
 * that task's background thread finish.
 */
package cn.draritro.commonsdk.channel;

import com.yw.platform.YWCallBackListener;

class YaowanGameLogListener extends
		YWCallBackListener.onSubmitGameLogListener {

	private final YaowanGameLogTask task;

	YaowanGameLogListener(YaowanGameLogTask yaowanGameLogTask) {
		this.task = yaowanGameLogTask;

	}

	@Override
	public void finishStepProcess(int code, String stepNum) {
		task.looper.quit();
	}

}
