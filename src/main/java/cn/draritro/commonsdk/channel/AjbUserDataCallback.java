package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.util.LoginHelper;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

/**
 * Continues a charge that was waiting for user data. It keeps the data on AjbSdk, then starts
 * payment. A failed fetch reports charge -2.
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
		LoginHelper.notifyChargeResult(AjbSdk.callBack, -2);
	}

}
