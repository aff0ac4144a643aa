/*
 * Receives the result of the role report made by OppoSdk.reportUserGameInfo and only logs a fixed
 * text; the actual resultMsg and resultCode are not written.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.nearme.game.sdk.callback.ApiCallback;

class OppoReportCallback implements ApiCallback {
	final OppoSdk outer;
	OppoReportCallback(OppoSdk outer) {
		this.outer=outer;
	}
	@Override
	public void onSuccess(String resultMsg) {
		DebugLog.logObject("doReportUserGameInfoData.onSuccess.resultMsg");
	}

	@Override
	public void onFailure(String resultMsg, int resultCode) {
		DebugLog.logObject("doReportUserGameInfoData.onFailure.resultMsg");
	}

}
