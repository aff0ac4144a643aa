package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.downjoy.CallbackListener;

/**
 * Reports the Downjoy payment: 2000 is paid, failure and cancel are unpaid.
 */
class DangleChargeCallback implements CallbackListener {
    final DangleSdk owner;

    DangleChargeCallback(DangleSdk dangleSdk) {
        this.owner = dangleSdk;
    }

    @Override
    public void callback(int resultCode, Object msg) {
        LoginHelper.notifyChargeResult(owner.callback, resultCode == 2000 ? 0 : -1);
    }
}
