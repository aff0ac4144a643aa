/*
 * Writes isOK and the message to the debug log. The owner is stored but never used, so a failed
 * server init is not reported to the game callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.sandglass.game.interf.SGResultCallBackInf;
import com.sandglass.game.model.SGResult;

/**
 * The server init result is only logged.
 */
class LinyouServerCallback implements SGResultCallBackInf {

	final LinyouAdapter owner;

	LinyouServerCallback(LinyouAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onCallBack(SGResult result) {
		DebugLog.logObject("linyou initServer:" + result.isOK() + " " + result.getMsg());
	}
}
