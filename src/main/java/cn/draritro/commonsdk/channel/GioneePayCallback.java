/*
 * Payment callback that forwards payment outcomes to the common callback. Success reports 0, while
 * cancel and failure both report -2, and the failure reason is not passed on.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.gionee.gamesdk.GamePayer;

class GioneePayCallback extends GamePayer.GamePayCallback
{
    final GioneePlatform platform;

    GioneePayCallback(GioneePlatform platform, GamePayer payer)
    {
        // GamePayCallback is an inner class of GamePayer, so its superclass constructor has to be
        // invoked on an enclosing payer instance.
        payer.super();
        this.platform = platform;
    }


    @Override
    public void onPaySuccess()
    {
        LoginHelper.notifyChargeResult(platform.callBack, 0);
    }

    @Override
    public void onPayCancel()
    {
        LoginHelper.notifyChargeResult(platform.callBack, -2);
    }

    @Override
    public void onPayFail(String reason)
    {
        LoginHelper.notifyChargeResult(platform.callBack, -2);
    }
}
