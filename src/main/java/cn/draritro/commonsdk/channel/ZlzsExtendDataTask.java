/*
 * Background job that sends extended game data to the platform, together with the seconds elapsed
 * since the last Zlzs login. The adapter starts it on a new thread only when a user id is present.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ZlzsExtendDataTask implements Runnable {

    final ZlzsAdapter owner;
    final Activity activity;
    final CommonSdkExtendData extendData;


    ZlzsExtendDataTask(ZlzsAdapter z,Activity activity, CommonSdkExtendData data) {
        owner = z;
        this.activity = activity;
        extendData = data;
    }

    @Override
    public void run() {
        // The thread gets a Looper before PlatformApi is used. Looper.loop() then blocks until
        // quitLooperAfterQueued lets it end.
        Looper.prepare();
        long nowTime = System.currentTimeMillis();
        // For example, a login at 1,000,000 ms and a submit at 1,095,400 ms gives 95,400 ms, sent
        // as "95" after integer division.
        long time = nowTime - ZlzsAdapter.loginStartTime;
        PlatformApi
                .getInstance(activity)
                .submitExtendData(ZlzsAdapter.userId, extendData,
                        time / 1000 + "", "zlzs");
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }


}
