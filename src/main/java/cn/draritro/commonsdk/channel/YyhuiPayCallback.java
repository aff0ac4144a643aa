/*
 * Turns the pay SDK's result into a charge result for the game. Code 1001 is checked with
 * PayRequest.isLegalSign against owner.signKey and reported as 0 when the signature holds and -2
 * when it doesn't. Code 1003 is a cancel reported as -2, and any other code reports nothing.
 */
package cn.draritro.commonsdk.channel;

import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.tools.PayRequest;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

/**
 * 支付结果回调
 */
class YyhuiPayCallback implements IPayResultCallback {
    final YyhuiSdk owner;

    YyhuiPayCallback(YyhuiSdk owner) {
        this.owner = owner;
    }

    @Override
    public void onPayResult(int resultCode, String signvalue, String resultInfo) {
        if (1001 == resultCode) {
            DebugLog.logObjectWithTag("xx", "signValue = " + signvalue);
            //验证签名数据
            if (null == signvalue) {
                DebugLog.logObjectWithTag("xx", "signValue is null ");
            }
            DebugLog.logObjectWithTag("yyy", signvalue + " ");
            // The game hears of success only after this check, so a 1001 with a bad signature
            // still ends as -2.
            boolean verifyresult = PayRequest.isLegalSign(signvalue, owner.signKey);
            if (verifyresult) {
                //签名数据验证成功
                DebugLog.logObject("支付成功");
                LoginHelper.notifyChargeResult(
                        owner.callBack, 0);
            } else {
                //签名数据验证失败
                DebugLog.logObject("支付成功，但是验证签名失败");
                LoginHelper.notifyChargeResult(
                        owner.callBack, -2);
            }
        } else if (1003 == resultCode) {
            DebugLog.logObjectWithTag("fang", "取消支付");
            LoginHelper.notifyChargeResult(
                    owner.callBack, -2);
        }
    }

}
