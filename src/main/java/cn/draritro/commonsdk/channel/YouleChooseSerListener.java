/*
 * Callback for the server info that YouleSerInfoTask submits. After logging, its only job is to
 * end that task's looper.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.xdwan.gamesdk.init.ChooseSerCallBackListener;

	class YouleChooseSerListener implements ChooseSerCallBackListener {
		final YouleSerInfoTask youleSerInfoTask;

		YouleChooseSerListener(YouleSerInfoTask youleSerInfoTask) {
			this.youleSerInfoTask = youleSerInfoTask;
		}

		@Override
		public void callback(int position) {
			DebugLog.logObjectWithTag(position, "sendSdkData");
			// Quitting lets Looper.loop() in YouleSerInfoTask.run return, so that worker thread
			// can finish.
			youleSerInfoTask.looper.quit();
		}
	}
