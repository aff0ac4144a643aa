package cn.draritro.commonsdk.channel;

import com.unicom.dcLoader.Utils;

/**
 * Given to initPayContext in UnipayChannel.init2. PayResult does nothing.
 */
class UnipayPayContextListener implements Utils.UnipayPayResultListener {

	final UnipayChannel channel;

	UnipayPayContextListener(UnipayChannel channel) {
		this.channel = channel;
	}

	public void PayResult(String payCode, int resultCode, int extraCode, String message) {
	}

}
