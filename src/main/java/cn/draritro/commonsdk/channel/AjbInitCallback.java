/*
 * Turns the Ajb init result into the common init callback. Success stores the GameInitData on the
 * AjbSdk instance and then reports code 0. Failure reports -1 first and then logs the NetMessage
 * under the tag "initFailer".
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.DebugLog;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.model.GameInitData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

class AjbInitCallback implements GameInterface.GameInitDataCallback {
	final CommonSdkCallBack callBack;
	final AjbSdk sdk;

	AjbInitCallback(AjbSdk ajbSdk, CommonSdkCallBack callBack) {
		this.sdk = ajbSdk;
		this.callBack = callBack;
	}

	@Override
	public void onFail(NetMessage message) {
		callBack.initOnFinish("初始化失敗", -1);
		DebugLog.logObjectWithTag("初始化失敗錯誤信息為="+message, "initFailer");
	}

	@Override
	public void onSeccuss(GameInitData data) {
		sdk.initData=data;
		callBack.initOnFinish("初始化成功", 0);
		
	}

}
