/*
 * Turns a Baidu pay result into the game's charge result through LoginHelper, then logs a message
 * and shows it as a toast on the activity given at construction. onResponse casts the payload and
 * hands it to onPayResult.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.ToastUtil;

import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;

class BaiduPayCallback implements IResponse {
    final BaiduSdk sdk;
    final Activity activity;

    BaiduPayCallback(BaiduSdk baiduSdk, Activity activity) {
        this.sdk = baiduSdk;
        this.activity = activity;
    }

    public void onResponse(int code, String msg, Object object) {
        // A null payload passes the cast. A payload of any other type throws ClassCastException
        // before any result is reported.
        onPayResult(code, msg, (PayOrderInfo) object);
    }

    /**
     * -32 (result unknown) and 0 both report 0. -31 and -30 both report -2. Any other code reports
     * nothing and toasts an empty string.
     */
    public void onPayResult(int resultCode, String resultContent, PayOrderInfo payOrderInfo) {
        String result = "";
        switch (resultCode) {
            case -32:
                result = "订单已经提交，支付结果未知";
                LoginHelper.notifyChargeResult(this.sdk.callBack, 0);
                break;
            case -31:
                // If resultContent is null, string concatenation adds the text "null" to the
                // message.
                result = "支付失败：" + resultContent;
                LoginHelper.notifyChargeResult(this.sdk.callBack, -2);
                break;
            case -30:
                result = "取消支付";
                LoginHelper.notifyChargeResult(this.sdk.callBack, -2);
                break;
            case 0:
                result = "支付成功:" + resultContent;
                LoginHelper.notifyChargeResult(this.sdk.callBack, 0);
                break;
        }
        // Logging and the toast run after the switch for every code.
        DebugLog.logObject("支付结果--" + result);
        ToastUtil.showToast(this.activity, result);
    }
}
