/*
 * Runs on a thread started by GuangsuSdk.submitExtendData2 to send role data and session seconds
 * to PlatformApi under "gs", then ends its Looper.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class GuangsuReportTask implements Runnable {
    final GuangsuSdk sdk;
    final CommonSdkExtendData extendData;
    final Activity activity;

    GuangsuReportTask(GuangsuSdk sdkAdapter, CommonSdkExtendData extendData, Activity activity) {
        this.sdk = sdkAdapter;
        this.extendData = extendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The thread gets a Looper and drains its pending messages in Looper.loop after reporting.
        Looper.prepare();
        // Play time is whole seconds since login2, so 61500 ms is sent as "61"; if loginTime is
        // still 0 because no login happened, this gives the epoch time.
        long playTime = System.currentTimeMillis() - GuangsuSdk.loginTime;
        // The checks live here because submitExtendData2 starts the thread every time; without a
        // logged-in uid or data, nothing is sent.
        if (null != sdk.userInfo && !TextUtils.isEmpty(sdk.userInfo.getUid()) && null != extendData) {
            PlatformApi.getInstance(activity).submitExtendData(sdk.userInfo.getUid(),
                    extendData, (playTime / 1000) + "", "gs");
        }
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
