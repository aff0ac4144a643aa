/*
 * Forwards the platform init outcome to the game callback: errors are logged and reported with
 * code -1, completion with code 0 regardless of the response body.
 */
package cn.draritro.commonsdk.channel;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

import cn.draritro.commonsdk.util.DebugLog;

class ZenInitListener implements RequestListener {
	final ZenSdk outer;

	ZenInitListener(ZenSdk q) {
		this.outer = q;
	}

	@Override
	public void onError(ZenException e) {
		DebugLog.logObjectWithTag(e.getErrorMessage() + "",
				"初始化失败 失败信息为");
		outer.callBack.initOnFinish("初始化失败", -1);
	}

	@Override
	public void onComplete(String response) {
		outer.callBack.initOnFinish("初始化成功", 0);

	}
}
