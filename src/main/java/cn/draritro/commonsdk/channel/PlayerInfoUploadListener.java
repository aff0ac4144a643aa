/*
 * Ends the upload thread: whatever the result, it quits the looper that PlayerInfoUploadTask is
 * running, so Looper.loop in that task returns and the thread finishes.
 */
package cn.draritro.commonsdk.channel;

import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;

import cn.draritro.commonsdk.util.DebugLog;

class PlayerInfoUploadListener implements IGPUploadPlayerInfoObsv {
	final PlayerInfoUploadTask uploader;

	PlayerInfoUploadListener(PlayerInfoUploadTask uploader) {
		this.uploader = uploader;
	}

	@Override
	public void onUploadFinish(GPUploadPlayerInfoResult result) {
		DebugLog.logObject("user daata onUploadFinish");
		uploader.looper.quit();
	}
}
