/*
 * Sends role data and session seconds to PlatformApi under "3k" from its own thread, using the uid
 * and loginTime stored statically on ThreeKSdkAdapter, then ends its Looper.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ThreeKReportTask implements Runnable {
    final ThreeKSdkAdapter sdk;
    final Activity activity;
    final CommonSdkExtendData extendData;

    ThreeKReportTask(ThreeKSdkAdapter sdkAdapter,Activity activity,  CommonSdkExtendData extendData) {
        this.sdk = sdkAdapter;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Looper.prepare throws if it is called twice on one thread, so each report needs its own
        // thread.
        Looper.prepare();
        long playTime = System.currentTimeMillis() - ThreeKSdkAdapter.loginTime;
        // Nothing here checks uid or extendData; both are forwarded as they are.
        PlatformApi.getInstance(activity).submitExtendData(ThreeKSdkAdapter.uid, extendData, (playTime / 1000) + "", "3k");
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
