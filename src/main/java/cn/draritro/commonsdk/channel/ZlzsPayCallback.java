/*
 * Turns the igamecool pay result into the common charge result. rst 0 reports 0, and any other
 * code reports -2. The message is ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.igamecool.sdk.callback.IGSDKPayCallback;

class ZlzsPayCallback implements IGSDKPayCallback {
    final ZlzsAdapter owner;
    ZlzsPayCallback(ZlzsAdapter z){
        owner = z;
    }

    @Override
    public void onPayFinish(int rst, String msg) {
        if(rst == 0){
            //支付成功

            LoginHelper.notifyChargeResult(owner.callBack,
                    0);
}
else {
            //支付失败

            LoginHelper.notifyChargeResult(owner.callBack,
                    -2);
}
}
}
