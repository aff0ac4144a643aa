/*
 * Receives the 360 exit dialog's JSON result, parses it into CommonBackExitInfo, swaps exit codes
 * 0 and 2, and forwards the result to the adapter's common callback.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonBackExitInfo;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

class ExitDispatcherCallback implements IDispatcherCallback {
	final cn.draritro.commonsdk.channel.Channel360Adapter channel360Adapter;

	ExitDispatcherCallback(Channel360Adapter channel360Adapter) {
		this.channel360Adapter = channel360Adapter;
	}

	@Override
	public void onFinished(String data) {
		// Null or empty data ends here, and no exit callback is made at all.
		if (TextUtils.isEmpty(data)) {
			return;
		}
		CommonBackExitInfo info = CommonBackExitInfo.parseJson(data);

		/**
		 * 说明：<br/>
		 * 将360返回的退出状态中的0与2互换后再回调<br/>
		 */
		if (info.which == 2) {
			info.which = 0;
		} else if (info.which == 0) {
			info.which = 2;
		}
		// Codes other than 0 and 2 pass through unchanged: which == 2 arrives as 0, while 1 stays
		// 1.
		channel360Adapter.callBack.exitViewOnFinish(info.toString(), info.which);
	}
}
