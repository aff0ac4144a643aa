/*
 * Writes each notice's code and data to the debug log on one line, through string concatenation,
 * so a null data shows as "null".
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.uc.gamesdk.open.UCCallbackListener;

/**
 * General UC notices. They are only logged.
 */
class UcSdkListener implements UCCallbackListener {

	final UcAdapter adapter;

	UcSdkListener(UcAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void callback(int code, Object data) {
		DebugLog.logObject("uc code=" + code + " data=" + data);
	}
}
