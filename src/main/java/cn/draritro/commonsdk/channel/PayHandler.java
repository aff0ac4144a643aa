/*
 * Handler built by GioneePlatform's constructor that turns a message code into a charge result on
 * the platform's callback.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LoginHelper;

class PayHandler extends Handler
{
    final GioneePlatform platform;

    PayHandler(GioneePlatform platform)
    {
        this.platform = platform;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // A what value equal to 9000 reports code 0; every other value reports -2.
        if (msg.what == 9000)
        {
            LoginHelper.notifyChargeResult(platform.callBack,
                    0);
        } else
        {
            LoginHelper.notifyChargeResult(platform.callBack,
                    -2);
        }
    }
}
