/*
 * Listener for ZhiDianManager.logout, which ZhidianSdk.isSwitchAccountSupported starts. It reports
 * the logout result to the game.
 */
package cn.draritro.commonsdk.channel;

import com.zhidian.gamesdk.listener.ILogOutListener;

	class ZhidianLogoutListener implements ILogOutListener {
		final ZhidianSdk zhidianSdk;

		ZhidianLogoutListener(ZhidianSdk zhidianSdk) {
			this.zhidianSdk = zhidianSdk;
		}

		@Override
		public void logouting() {
		}

		@Override
		public void logoutSuccess() {
			this.zhidianSdk.callback.logoutOnFinish("登出成功", 0);
			// Clearing the id makes createOrder return "null" until the next login.
			this.zhidianSdk.userId = "";
		}

		@Override
		public void logoutFail() {
			this.zhidianSdk.callback.logoutOnFinish("登出失败", -1);
		}
	}
