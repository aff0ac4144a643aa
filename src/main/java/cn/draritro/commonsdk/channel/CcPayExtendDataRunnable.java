/*
 * Reports role or extend data for the ccpay channel on a fresh worker thread, using the user id
 * held in CommonBackLoginInfo and an empty play-time value. Each run prepares its own looper, so
 * the runnable must not run on a thread that already has one.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;

class CcPayExtendDataRunnable implements Runnable {

    final CcPaySdkAdapter adapter;

    final Activity activity;

    final CommonSdkExtendData data;

    CcPayExtendDataRunnable(CcPaySdkAdapter ccPaySdkAdapter, Activity activity, CommonSdkExtendData local) {
        this.adapter = ccPaySdkAdapter;
        this.activity = activity;
        this.data = local;
    }

    @Override
    public void run() {
        // Prepared so code on this thread can create Handlers. Looper.loop then runs what is queued and returns.
        Looper.prepare();
        // Unlike the BaiNa and Baidu reporters, this sends no elapsed time and leaves
        // PhoneInfoUtil.isFirst unchanged.
        PlatformApi.getInstance(this.activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, this.data, "", "ccpay");
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
