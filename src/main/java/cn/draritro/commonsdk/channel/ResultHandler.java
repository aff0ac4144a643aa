/*
 * Turns charge result messages into codes on YsdkChannel's callBack: a message whose what is 9000
 * reports 0, and every other value reports -2 through LoginHelper.notifyChargeResult.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LoginHelper;

// 支付结果回调
class ResultHandler extends Handler {
    final YsdkChannel owner;

    ResultHandler(YsdkChannel owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 9000) {
            LoginHelper.notifyChargeResult(((YsdkChannel) owner).callBack, 0);
        } else {
            LoginHelper.notifyChargeResult(((YsdkChannel) owner).callBack, -2);
        }
    }
}
