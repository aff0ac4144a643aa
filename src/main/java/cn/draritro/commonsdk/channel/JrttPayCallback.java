/*
 * Translates the SsGameApi pay result into the common charge code: resultCode 0 becomes 0, every
 * other value becomes -2, and orderInfo is not used.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.ss.android.sdk.pay.SSPayCallback;

class JrttPayCallback implements SSPayCallback {
    final JrttChannel channel;

    JrttPayCallback(JrttChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onPayResult(int resultCode, String orderInfo) {

        if (resultCode == 0) {
            // 充值成功
            LoginHelper.notifyChargeResult(channel.callBack, 0);
        } else {
            LoginHelper.notifyChargeResult(channel.callBack, -2);
        }

    }
}
