/*
 * Reports a role's extended data for the dangle channel to the platform API on a worker thread,
 * along with the seconds elapsed since login2 last stamped loginTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DangleExtendDataTask implements Runnable {
    final DangleSdk owner;

    final Activity activity;

    final CommonSdkExtendData extendData;

    DangleExtendDataTask(DangleSdk dangleSdk, Activity activity, CommonSdkExtendData commonSdkExtendData) {
        this.owner = dangleSdk;
        this.activity = activity;
        this.extendData = commonSdkExtendData;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper, which any Handler created on it needs.
        Looper.prepare();
        long l = System.currentTimeMillis() - owner.loginTime;
        // Whole seconds only: 125400 ms since login gives "125".
        PlatformApi.getInstance(activity).submitExtendData(owner.userId, extendData, (l / 1000) + "", "dangle");
        PhoneInfoUtil.isFirst = true;
        // Handles the messages already queued, then ends so the thread can finish.
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
