/*
 * Interprets the SDK's payment result code for IapppayChannel. With code 1001, the charge counts
 * as success (0) only if the returned signature verifies against the channel's app key, and
 * otherwise as -1. Code 1003 is a user cancel, shown in a toast and reported as -2. Any other code
 * is ignored, and no charge result is reported.
 */
package cn.draritro.commonsdk.channel;

import android.widget.Toast;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.tools.PayRequest;

class IapppayPayCallback implements IPayResultCallback{
    final IapppayChannel channel;

    IapppayPayCallback(IapppayChannel channel)
    {
        this.channel=channel;
    }


    @Override
    public void onPayResult(int resultCode, String signvalue, String resultInfo) {
        switch (resultCode) {
            //支付成功
            case 1001:
                DebugLog.logObjectWithTag("xx", "signValue = "+signvalue);
                // A null signature only adds a toast. Processing still goes on to the verification
                // below.
                if (null == signvalue) {
                    DebugLog.logObjectWithTag("xx", "signValue is null ");
                    Toast.makeText(channel.activity, "没有签名值",Toast.LENGTH_LONG).show();
                }
                DebugLog.logObjectWithTag("yyy", signvalue + " ");
                // Verifies with the same appKey that signed the order in startPay.
                if (PayRequest.isLegalSign(signvalue,channel.appKey)) {
                    DebugLog.logObject("支付成功");
                    Toast.makeText(channel.activity, "支付成功", Toast.LENGTH_LONG)
                            .show();
                    LoginHelper.notifyChargeResult(channel.callback,0);
                } else {
                    DebugLog.logObject("支付成功，但是验证签名失败");
                    LoginHelper.notifyChargeResult(channel.callback,-1);
                }

                break;
            //用戶主动取消支付
            case 1003:
                Toast.makeText(channel.activity, "取消支付", Toast.LENGTH_LONG).show();
                DebugLog.logObjectWithTag("fang", "取消支付");
                LoginHelper.notifyChargeResult(channel.callback,-2);
                break;

        }

    }
}
