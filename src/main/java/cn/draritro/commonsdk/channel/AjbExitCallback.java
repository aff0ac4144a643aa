/*
 * Receives the outcome of the Ajb exit request that logout2 starts; success and failure are both
 * ignored, so nothing is reported.
 */
package cn.draritro.commonsdk.channel;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

class AjbExitCallback implements GameInterface.GameExitCallback {
	final AjbSdk sdk;

	AjbExitCallback(AjbSdk ajbSdk) {
		this.sdk = ajbSdk;
	}

	@Override
	public void onSeccuss() {

	}

	@Override
	public void onFail(NetMessage message) {

	}

}
