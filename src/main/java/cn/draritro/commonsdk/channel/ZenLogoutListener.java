package cn.draritro.commonsdk.channel;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

/**
 * Logout reuses the login path, so the result of a logout is handled like a fresh login.
 */
class ZenLogoutListener implements RequestListener {
	Game2355SDK channel;

	public ZenLogoutListener (Game2355SDK channel) {
		this.channel = channel;
	}

	@Override
	public void onComplete (String result) {
		// Clears the cached user before the new result is processed.
		Game2355SDK.userId = "";
		channel.handleLoginResult(result);
	}

	@Override
	public void onError (ZenException arg0) {

	}

}
