/*
 * Maps Qmzs payment codes to the common charge result: 400 reports 0, the failure codes 202, 302
 * and 401 to 405 report -2, and any other code is ignored without a report.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.qmzs.sdk.iface.IResponse;
import com.qmzs.sdk.info.OrderInfo;

/**
 * 支付状态的回调响应
 *
 */
class QmzsPayResponse implements IResponse {
    final QmzsSdkAdapter adapter;

    QmzsPayResponse(QmzsSdkAdapter adapter) {
        this.adapter = adapter;
    }

    public void handlePayResult(int resultCode, String msg, OrderInfo info) {
        // The OrderInfo argument is never read; only the code decides the outcome.
        System.out.println("msg:" + msg);
        switch (resultCode) {
            /** 支付成功 */
            case 400:
                LoginHelper.notifyChargeResult(adapter.callback, 0);
                break;
            /** 支付失败 */
            case 202:
            case 302:
            case 401:
            case 402:
            case 403:
            case 404:
            case 405:
                LoginHelper.notifyChargeResult(adapter.callback, -2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(int resultCode, String msg, Object result) {
        this.handlePayResult(resultCode, msg, (OrderInfo) result);
    }
}
