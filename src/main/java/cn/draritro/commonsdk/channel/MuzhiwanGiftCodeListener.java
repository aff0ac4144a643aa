package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.muzhiwan.sdk.core.callback.MzwGiftCodeCallback;

/**
 * The gift code result is only logged; nothing reaches the game.
 */
class MuzhiwanGiftCodeListener implements MzwGiftCodeCallback {

	@Override
	public void onResult(int code, String message) {
		DebugLog.logObject("礼包结果:" + code + "_" + message);
	}
}
