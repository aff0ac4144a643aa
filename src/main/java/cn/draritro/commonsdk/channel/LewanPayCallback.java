/*
 * Turns payment events into common charge results through notifyChargeResult with the adapter's
 * callback. A submitted order and a successful payment both report 0, and a failed payment reports
 * -2. Each event's TreeMap is written to the debug log first.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.lewanduo.sdk.activity.ILewanPayCallBack;

import java.util.TreeMap;

class LewanPayCallback implements ILewanPayCallBack {

	final LewanSdkAdapter adapter;
	LewanPayCallback(LewanSdkAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onSubmint(TreeMap tree) {
		DebugLog.logObject("ILewanPayCallBack $ onSubmint "+tree);
		LoginHelper.notifyChargeResult(adapter.callBack, 0 );
	}

	@Override
	public void onPaySuccess(TreeMap tree) {
		DebugLog.logObject("ILewanPayCallBack $ onPaySuccess "+tree);
		LoginHelper.notifyChargeResult(adapter.callBack, 0 );
	}

	@Override
	public void onPayFail(TreeMap tree) {
		DebugLog.logObject("ILewanPayCallBack $ onPayFail "+tree);
		LoginHelper.notifyChargeResult(adapter.callBack, -2 );
	}

}
