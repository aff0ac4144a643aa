/*
 * When the logout request completes, clears the static ZenSdk.userId and then passes the result to
 * handleLoginResult; errors are ignored.
 */
package cn.draritro.commonsdk.channel;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

class ZenLogoutListener implements RequestListener {
	ZenSdk channel;

	public ZenLogoutListener (ZenSdk channel) {
		this.channel = channel;
	}

	@Override
	public void onComplete (String result) {
		ZenSdk.userId = "";
		channel.handleLoginResult(result);
	}

	@Override
	public void onError (ZenException arg0) {

	}

}
