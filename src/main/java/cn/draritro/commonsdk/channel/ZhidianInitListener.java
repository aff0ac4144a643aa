/*
 * Relays Zhidian SDK initialization to the game's init callback. On success it also shows the
 * floating button with the adapter's menus.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.zhidian.gamesdk.listener.InitListener;
import com.zhidian.gamesdk.manager.ZhiDianManager;

	class ZhidianInitListener implements InitListener {
		final ZhidianSdk zhidianSdk;

		ZhidianInitListener(ZhidianSdk zhidianSdk) {
			this.zhidianSdk = zhidianSdk;
		}

		@Override
		public void initSuccess() {
			// ZhidianSdk.init2 sets the callback before calling ZhiDianManager.init, so it is
			// present here.
			this.zhidianSdk.callback.initOnFinish("初始化成功", 0);
		    ZhiDianManager.showFloadButton(this.zhidianSdk.activity, this.zhidianSdk.menus);
		}

		@Override
		public void initFail(String msg) {
			DebugLog.logObject("initfail->"+msg);
			this.zhidianSdk.callback.initOnFinish("初始化失败", -1);
		}
	}
