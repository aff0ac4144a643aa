/*
 * Worker-thread task that reports role or extend data for the BaiNa channel, sending how many
 * whole seconds have passed since the last login2 call. Each run needs a fresh thread, because it
 * prepares a looper on the current thread.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class BaiNaOrderReportRunnable implements Runnable {

    final BaiNaSdkAdapter adapter;

    final CommonSdkExtendData data;

    final Activity activity;

    BaiNaOrderReportRunnable(BaiNaSdkAdapter baiNaSdkAdapter, CommonSdkExtendData local, Activity activity) {
        this.adapter = baiNaSdkAdapter;
        this.data = local;
        this.activity = activity;
    }

    public void run() {
        // A looper is prepared so code on this worker thread can create Handlers. Looper.loop
        // below runs the messages already queued and then returns.
        Looper.prepare();
        // Milliseconds since login2 stamped loginTime, divided by 1000 below, so 95,400 ms is sent
        // as "95".
        long time = System.currentTimeMillis() - BaiNaSdkAdapter.loginTime;

        // Without a uid or data nothing is sent, but the flag reset and the looper teardown below
        // still run.
        if(!TextUtils.isEmpty(adapter.uid) && null != data) {
            PlatformApi.getInstance(this.activity).submitExtendData(adapter.uid, this.data, (time/1000)+"", "bn");
        }

        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
