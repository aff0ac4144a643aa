package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

/**
 * Continues a charge that was waiting for user data. It caches the data on AjbSdk so later charges
 * skip the fetch, then starts payment.
 */
class AjbUserDataCallback implements GameInterface.GameInitUserDataCallback {
	final AjbSdk sdk;
	final CommonSdkChargeInfo chargeInfo;

	AjbUserDataCallback(AjbSdk ajbSdk, CommonSdkChargeInfo chargeInfo) {
		this.sdk = ajbSdk;
		this.chargeInfo = chargeInfo;
	}

	@Override
	public void onSeccuss(GameUserData userData) {
		AjbSdk.userData = userData;
		sdk.startPay(chargeInfo);

	}

	@Override
	public void onFail(NetMessage message) {

	}

}
