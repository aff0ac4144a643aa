/*
 * Maps KPSuperSDK pay results to the common charge codes: success gives 0, while failure and
 * cancellation both give -2, so the code alone does not tell those two apart.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.kaopu.supersdk.callback.KPPayCallBack;

class KaopuPayCallback
implements KPPayCallBack {
    final KaopuChannel channel;

    KaopuPayCallback(KaopuChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onPaySuccess() {
        // 支付成功
        LoginHelper.notifyChargeResult(channel.callBack, 0);
    }

    @Override
    public void onPayFailed() {
        // 支付失败
        LoginHelper.notifyChargeResult(channel.callBack, -2);
    }

    @Override
    public void onPayCancel() {
        // 支付取消
        LoginHelper.notifyChargeResult(channel.callBack, -2);
    }
}
