/*
 * Maps the Guangsu order callback to a charge result sent through LoginHelper to the adapter's
 * callback. Code 1 reports 0 and every other code reports -2, and both paths log the order number
 * and amount.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.guangsu.platform.listener.OnOrderListener;
import com.guangsu.platform.model.GSOrderInfo;

class GuangsuOrderListener implements OnOrderListener {
    final GuangsuSdk sdk;

    GuangsuOrderListener(GuangsuSdk sdkAdapter) {
        this.sdk = sdkAdapter;
    }

    @Override
    public void orderCallback(int code, GSOrderInfo orderInfo) {
        if (code == 1) {
            //支付成功
            DebugLog.logObjectWithTag("支付成功  开发商订单号："+orderInfo.getOrderNo()+" 金额："+orderInfo.getMoney(),"支付");
            LoginHelper.notifyChargeResult(sdk.callback, 0);
        } else {
            //支付失败
            DebugLog.logObjectWithTag("支付失败  开发商订单号："+orderInfo.getOrderNo()+" 金额："+orderInfo.getMoney(),"支付");
            LoginHelper.notifyChargeResult(sdk.callback, -2);
        }

    }

}
