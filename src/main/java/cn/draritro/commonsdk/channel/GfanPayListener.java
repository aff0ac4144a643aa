/*
 * Maps the channel's payment status to a charge code for the game. Success gives 0, while a user
 * cancel and a failure both give -2, so the game cannot tell them apart by code; only the log text
 * differs.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.mappn.sdk.gfanpay.GfanPay;
import com.mappn.sdk.gfanpay.GfanPayResult;

class GfanPayListener implements GfanPay.Listener
{
    final GfanPlatform platform;

    GfanPayListener(GfanPlatform platform)
    {
        this.platform = platform;
    }

    @Override
    public void onComplete(GfanPayResult t)
    {
        switch (t.getStatusCode())
        {
            case Success:
                DebugLog.logObject("支付成功");
                LoginHelper.notifyChargeResult(platform.callBack, 0);
                break;
            case UserBreak:
                DebugLog.logObject("支付取消");
                LoginHelper.notifyChargeResult(platform.callBack, -2);
                break;
            case Fail:
                DebugLog.logObject("支付失败");
                LoginHelper.notifyChargeResult(platform.callBack, -2);
                break;
            // Any other status is neither logged nor reported, so the game receives no charge
            // result for it.
            default:
                break;

        }
    }

}
