/*
 * Passes login results to the ZenSdk channel. A completed request hands its JSON to
 * handleLoginResult, and an error is logged under the "login" tag before notifyLoginFailed.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

class ZenLoginListener implements RequestListener {
	ZenSdk channel;

	public ZenLoginListener (ZenSdk channel) {
		this.channel = channel;
	}

	@Override
	public void onComplete (String json) {
		channel.handleLoginResult(json);
	}

	@Override
	public void onError (ZenException e) {
		DebugLog.logObjectWithTag(e.getErrorMessage() + "", "login");
		channel.notifyLoginFailed();
	}

}
