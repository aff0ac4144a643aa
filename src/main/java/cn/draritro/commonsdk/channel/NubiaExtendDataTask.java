/*
 * Reports extended role data for the logged-in Nubia user to the platform backend on a worker
 * thread. It tags the report with the whole seconds elapsed since the adapter last called login2.
 * A Looper is prepared on this thread before the submit call. The thread then asks CommonUtils to
 * quit that Looper after queued work and enters the loop.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class NubiaExtendDataTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData extendData;
    final PlatformNubiaAdapter owner;

    NubiaExtendDataTask(PlatformNubiaAdapter platformNubiaAdapter, Activity activity, CommonSdkExtendData commonSdkExtendData) {
         this.owner = platformNubiaAdapter;
         this.activity=activity;
        this.extendData=commonSdkExtendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        // loginTime and uid are static on PlatformNubiaAdapter and are read when the task runs,
        // not when it is created. Integer division truncates: a login 90500 ms ago gives "90". If
        // login2 never ran, loginTime is 0 and this is the seconds since the epoch.
        long time=(System.currentTimeMillis()-owner.loginTime)/1000;
        PlatformApi.getInstance(activity).submitExtendData(owner.uid,extendData,time+"","nubia");
        PhoneInfoUtil.isFirst=true;
        CommonUtils.quitLooperAfterQueued();
        // Blocks until the quit arranged on the previous line takes effect.
        Looper.loop();
    }
}
