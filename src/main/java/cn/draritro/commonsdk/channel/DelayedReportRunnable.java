/*
 * Worker-thread task that submits extended game data for JdkjChannel.userId, tagged "jdkj", with
 * the seconds elapsed since JdkjChannel.loginTime, and then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DelayedReportRunnable implements Runnable
{
    final JdkjChannel owner;
    final CommonSdkExtendData extendData;

    DelayedReportRunnable(JdkjChannel owner,CommonSdkExtendData extendData)
    {
        this.owner = owner;
        this.extendData = extendData;

    }

    @Override
    public void run()
    {
        // Gives this new thread a Looper; Looper.loop at the end blocks until that looper quits.
        Looper.prepare();
        // Elapsed milliseconds, sent as whole seconds: 95400 becomes "95".
        long cha = System.currentTimeMillis() - JdkjChannel.loginTime;
        PlatformApi.getInstance(owner.activity).submitExtendData(JdkjChannel.userId, extendData, cha / 1000 + "", "jdkj");
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
