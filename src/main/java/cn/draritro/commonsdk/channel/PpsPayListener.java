/*
 * Passes the PPS payment result to the common charge callback. Code 2 becomes 0 for success, and
 * every other code becomes -2. The PPS base handler runs before the result is reported.
 */
package cn.draritro.commonsdk.channel;

import com.pps.sdk.listener.PPSPlatformListener;

import cn.draritro.commonsdk.util.LoginHelper;

class PpsPayListener extends PPSPlatformListener {
    final PlatformPpsAdapter owner;

    PpsPayListener(PlatformPpsAdapter platformPpsAdapter) {
        owner = platformPpsAdapter;
    }

    @Override
    public void paymentResult(int resultCode) {
        super.paymentResult(resultCode);
        // 2 = payment succeeded
        if (resultCode == 2) {
            System.out.println("充值成功");
            LoginHelper.notifyChargeResult(owner.callBack,0);
        } else {
            System.out.println("充值失败");
            // This includes cancellations and any code PPS returns other than 2.
            LoginHelper.notifyChargeResult(owner.callBack,-2);
        }
    }

    @Override
    public void leavePlatform() {
        super.leavePlatform();
        System.out.println("离开PPS游戏联运平台");
    }

}
