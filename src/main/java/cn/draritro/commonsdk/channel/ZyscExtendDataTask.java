/*
 * Background job that sends extended game data to the platform, together with the seconds elapsed
 * since the last Zysc login or relogin. ZyscAdapter starts it on a new thread only when a user id
 * is set.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ZyscExtendDataTask implements Runnable {

    final ZyscAdapter owner;
    final Activity activity;
    final CommonSdkExtendData extendData;


    ZyscExtendDataTask(ZyscAdapter z,Activity activity, CommonSdkExtendData data) {
        owner = z;
        this.activity = activity;
        this.extendData = data;

    }

    @Override
    public void run() {
        // A Looper is prepared before PlatformApi is used. Looper.loop() then blocks until
        // quitLooperAfterQueued lets it end.
        Looper.prepare();
        long nowTime = System.currentTimeMillis();
        // For example, a login at 5,000 ms and a submit at 65,999 ms gives 60,999 ms, sent as
        // "60".
        long time = nowTime - ZyscAdapter.loginStartTime;
        PlatformApi
                .getInstance(activity)
                .submitExtendData(ZyscAdapter.userId, extendData,
                        time / 1000 + "", "zysc");
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
