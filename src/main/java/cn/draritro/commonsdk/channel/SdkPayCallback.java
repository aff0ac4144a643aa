/*
 * Reports a successful ch payment to the game's charge callback with code 0; only the success
 * method is overridden here.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.chsdk.callback.UserPayCallBack;
import com.chsdk.entity.PayOrderEntity;

class SdkPayCallback extends UserPayCallBack {

    final ChSdkAdapter owner;

    SdkPayCallback(ChSdkAdapter channelChSdkAdapter) {
        this.owner = channelChSdkAdapter;
    }

    @Override
    public void PaySuccess(PayOrderEntity payOrderEntity) {
        LoginHelper.notifyChargeResult(owner.callback, 0);
    }
}
