/*
 * Maps the SDK's payment outcome to a charge result on the channel's callback. Success gives 0,
 * while failure and cancel both give -1, so a receiver cannot tell those two apart.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.anfeng.pay.inter.PayCallback;

class AnfengPayCallback implements PayCallback {
    final AnfengChannel channel;

    AnfengPayCallback(AnfengChannel channel) {
        this.channel = channel;
    }

    public void onPaySuccess(String message) {
        LoginHelper.notifyChargeResult(channel.callback, 0);
    }

    public void onPayFailure(String message) {
        LoginHelper.notifyChargeResult(channel.callback, -1);
    }

    public void onPayCancel() {
        LoginHelper.notifyChargeResult(channel.callback, -1);
    }

}
