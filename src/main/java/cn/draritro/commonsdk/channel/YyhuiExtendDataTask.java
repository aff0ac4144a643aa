/*
 * Reports a role's extend data to the platform server on a worker thread that gets its own Looper,
 * tagged with the whole seconds since the Yyhui login started.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YyhuiExtendDataTask implements Runnable {
    final YyhuiSdk owner;
    final Activity activity;
    final CommonSdkExtendData extendData;

    YyhuiExtendDataTask(YyhuiSdk owner, Activity activity, CommonSdkExtendData data) {
        this.owner = owner;
        this.activity = activity;
        this.extendData = data;
    }

    @Override
    public void run() {
        // Looper.prepare throws if this thread already has a looper, so each task needs a thread
        // of its own.
        Looper.prepare();
        long time = System.currentTimeMillis() - YyhuiSdk.loginStartTime;
        // Integer division drops the rest: 95400 ms since login goes out as "95".
        PlatformApi.getInstance(activity).submitExtendData(
                YyhuiSdk.userId, extendData, time / 1000 + "", "yyhui");
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
