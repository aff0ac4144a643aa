/*
 * Thread body started by SamsungSdkAdapter.submitExtendData2. It submits role data to PlatformApi
 * for the static openId with the seconds since login2, sets PhoneInfoUtil.isFirst, and then lets a
 * per-thread Looper drain its queue before the thread ends. Looper.prepare requires a thread
 * without a Looper, which the new thread provides.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

//三星数值上报
class SamsungReportTask implements Runnable {
    final SamsungSdkAdapter owner;
    final CommonSdkExtendData extendData;
    final Activity activity;

    SamsungReportTask(SamsungSdkAdapter qbaosdkadapter, Activity activity, CommonSdkExtendData commonsdkextenddata) {
        owner = qbaosdkadapter;
        this.activity = activity;
        extendData = commonsdkextenddata;
    }
    public void run() {
        Looper.prepare();
        long time = System.currentTimeMillis();
        // Elapsed seconds since login2() started: login at 100000 ms and now 190500 ms gives "90".
        PlatformApi.getInstance(activity).submitExtendData(SamsungSdkAdapter.openId,
                extendData, (time - SamsungSdkAdapter.loginTime) / 1000 + "","samsung");
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
