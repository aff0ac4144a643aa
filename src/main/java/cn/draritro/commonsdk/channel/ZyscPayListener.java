/*
 * Turns the zhuoyou recharge outcome into the common charge result. success reports 0 and fail
 * reports -2. The params and error text are ignored.
 */
package cn.draritro.commonsdk.channel;

import com.zhuoyou.pay.sdk.entity.PayParams;
import com.zhuoyou.pay.sdk.listener.ZYRechargeListener;

import cn.draritro.commonsdk.util.LoginHelper;

class ZyscPayListener implements ZYRechargeListener {
    final ZyscAdapter owner;
    ZyscPayListener(ZyscAdapter z){
        owner = z;
    }

    @Override
    public void success(PayParams params, String error) {
        LoginHelper.notifyChargeResult(owner.callBack, 0);

    }

    @Override
    public void fail(PayParams params, String error) {
        LoginHelper.notifyChargeResult(owner.callBack,
                -2);

    }
}
