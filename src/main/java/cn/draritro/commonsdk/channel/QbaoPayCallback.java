/*
 * Turns a Qbao payment result into the common charge result, reporting 0 for code 1 and -2 for
 * every other code through the owning adapter's callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.qbao.sdk.api.QbaoSdk;

/**
 * 充值结果回调
 *
 */
class QbaoPayCallback implements QbaoSdk.IPayCallback {
    /**
     * Adapter whose callback field receives the charge result; it is read when a result arrives,
     * not when this object is built.
     */
    final QbaoSdkAdapter adapter;

    QbaoPayCallback(QbaoSdkAdapter qbaoSdkAdapter) {
        this.adapter = qbaoSdkAdapter;
    }

    @Override
    public void onResult(int code, String msg, Object obj) {

        switch (code) {
            case 1: // 支付成功
                LoginHelper.notifyChargeResult(adapter.callback, 0);
                break;
            default: // 支付失败
                LoginHelper.notifyChargeResult(adapter.callback, -2);
                break;
        }
    }
}
