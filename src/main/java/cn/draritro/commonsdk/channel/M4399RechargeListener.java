/*
 * Turns the OperateCenter recharge result into the common charge result. A successful recharge
 * reports 0 and any failure reports -2.
 */
package cn.draritro.commonsdk.channel;

import cn.m4399.operate.OperateCenter;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

class M4399RechargeListener implements OperateCenter.OnRechargeFinishedListener {

	final Sdk4399Adapter owner;
	
	M4399RechargeListener(Sdk4399Adapter s){
		owner = s;
	}
	
    @Override
    public void onRechargeFinished(boolean rst, int code, String msg) {
    	// The SDK's code and message are only written to the debug log. Only the boolean decides
    	// the reported result.
    	DebugLog.logObject("Pay: [" + rst + ", " + code + ", " + msg + "]");
        if (rst){
        	
        	LoginHelper.notifyChargeResult(owner.callback, 0);
        }
        else{
        	LoginHelper.notifyChargeResult(owner.callback,
        			-2);
        }

    }
}
