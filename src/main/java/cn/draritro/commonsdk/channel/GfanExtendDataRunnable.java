/*
 * Worker-thread task started by GfanPlatform.submitExtendData2 that reports extended game data,
 * tagged "gfan", with the seconds since GfanPlatform.loginTime. It skips the report when
 * extendData is null, but it still sets PhoneInfoUtil.isFirst and runs the thread's looper.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class GfanExtendDataRunnable implements Runnable
{
    final GfanPlatform platform;
    final CommonSdkExtendData extendData;
    final Activity activity;

    GfanExtendDataRunnable(GfanPlatform platform, CommonSdkExtendData extendData,Activity activity)
    {
        this.platform = platform;
        this.extendData = extendData;
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // Prepares a Looper on this fresh thread, which Looper.loop then runs until it is quit.
        Looper.prepare();
        long cha = System.currentTimeMillis() - GfanPlatform.loginTime;
        // only report once a user is logged in
        if (!TextUtils.isEmpty(GfanPlatform.userId) && null != extendData)
        {
            PlatformApi.getInstance(activity).submitExtendData(GfanPlatform.userId, extendData, cha / 1000
                    + "", "gfan");
        }
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();

    }
}
