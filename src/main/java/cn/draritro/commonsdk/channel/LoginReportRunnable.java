/*
 * Submits extend data for the Baidu channel on a worker thread, sending the static BaiduSdk uid
 * and the whole seconds since BaiduSdk.startTime. It then resets PhoneInfoUtil.isFirst and runs
 * the looper it prepared.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LoginReportRunnable implements Runnable {

    final BaiduSdk sdk;

    final Activity activity;

    final CommonSdkExtendData data;

    LoginReportRunnable(BaiduSdk baiduSdk, Activity activity, CommonSdkExtendData commonSdkExtendData) {
        this.sdk = baiduSdk;
        this.activity = activity;
        this.data = commonSdkExtendData;
    }

    public void run() {
        Looper.prepare();
        // Elapsed seconds are truncated, so 61,999 ms is sent as "61". The uid is null after a
        // cancelled account switch.
        PlatformApi.getInstance(this.activity).submitExtendData(BaiduSdk.uid, this.data, ((System.currentTimeMillis() - BaiduSdk.startTime) / 1000) + "", "duoku");
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
