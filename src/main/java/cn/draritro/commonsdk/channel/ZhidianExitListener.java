/*
 * Exit listener given to ZhiDianManager.exit by ZhidianSdk.logout2. It only logs success or
 * failure and does not notify the game.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.zhidian.gamesdk.listener.ILogOutListener;

	class ZhidianExitListener implements ILogOutListener {
		final ZhidianSdk zhidianSdk;

		ZhidianExitListener(ZhidianSdk zhidianSdk) {
			this.zhidianSdk = zhidianSdk;
		}

		@Override
		public void logouting() {
			
		}

		@Override
		public void logoutSuccess() {
			DebugLog.logObject("退出成功");
		}

		@Override
		public void logoutFail() {
			DebugLog.logObject("退出失败");
		}
	}
