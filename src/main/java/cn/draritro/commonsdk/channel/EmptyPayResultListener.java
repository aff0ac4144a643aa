/*
 * A pay-result listener whose PayResult ignores every call; UnipayChannel.initApplication passes
 * one to Utils.initSDK.
 */
package cn.draritro.commonsdk.channel;

import com.unicom.dcLoader.Utils;

final class EmptyPayResultListener implements Utils.UnipayPayResultListener {
	EmptyPayResultListener() {
	}

	@Override
	public void PayResult(String payCode, int resultCode, int extraCode, String message) {

	}
}
