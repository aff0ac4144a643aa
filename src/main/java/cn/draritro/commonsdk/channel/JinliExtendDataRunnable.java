/*
 * Worker-thread task started by GioneePlatform.submitExtendData2 that sends extended game data for
 * GioneePlatform.userId, tagged "jinli", with the whole seconds since GioneePlatform.loginTime. It
 * then sets PhoneInfoUtil.isFirst and runs the thread's looper until it is quit.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class JinliExtendDataRunnable implements Runnable
{
    final GioneePlatform platform;
    final Activity activity;
    final CommonSdkExtendData extendData;

    JinliExtendDataRunnable(GioneePlatform platform, Activity activity, CommonSdkExtendData extendData)
    {
        this.platform = platform;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run()
    {
        Looper.prepare();
        long cha = System.currentTimeMillis() - GioneePlatform.loginTime;
        // Submits whatever userId and extendData hold, with no check for a logged-in user or null
        // data.
        PlatformApi.getInstance(activity).submitExtendData(GioneePlatform.userId, extendData, cha / 1000 + "", "jinli");
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
