/*
 * Maps Utils pay results for UnipayChannel.charge onto charge results for the channel's callBack,
 * after logging all four arguments.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.unicom.dcLoader.Utils;

class UnipayPayCallback implements Utils.UnipayPayResultListener {

	final UnipayChannel channel;

	UnipayPayCallback(UnipayChannel channel) {
		this.channel = channel;
	}

	public void PayResult(String payCode, int resultCode, int extraCode, String message) {

		DebugLog.logObject("arg0 = " + payCode);
		DebugLog.logObject("arg1 = " + resultCode);
		DebugLog.logObject("arg2 = " + extraCode);
		DebugLog.logObject("arg3 = " + message);
		// resultCode 1 and 2 both report 0, and 3 reports -2. Any other code sends no charge
		// result.
		switch(resultCode) {
		case 1:
			LoginHelper.notifyChargeResult(channel.callBack, 0);
			return;

		case 2:
			LoginHelper.notifyChargeResult(channel.callBack, 0);
			return;

		case 3:
			LoginHelper.notifyChargeResult(channel.callBack, -2);
			return;

		}
	}

}
