/*
 * Runs on its own thread to send the player's role data and session length to PlatformApi under
 * the "doudou" channel, then ends its Looper.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DoudouReportTask implements Runnable {
    final Activity activity;
    final DoudouSdk sdk;
    final CommonSdkExtendData extendData;

    DoudouReportTask(DoudouSdk sdkAdapter, CommonSdkExtendData extendData, Activity activity) {
        this.sdk = sdkAdapter;
        this.extendData = extendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper; Looper.loop below handles pending messages and then
        // returns, so the thread ends after reporting.
        Looper.prepare();
        // Play time is sent in whole seconds since login, so a playTime of 95500 ms is sent as
        // "95".
        long playTime = System.currentTimeMillis() - DoudouSdk.loginTime;
        // Nothing is sent without a logged-in user id or with null extendData, but the flag reset
        // and Looper teardown still happen.
        if (!TextUtils.isEmpty(sdk.userId) && null != extendData) {
            PlatformApi.getInstance(activity).submitExtendData(sdk.userId,
                    extendData, (playTime / 1000) + "", "doudou");
        }
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
