/*
 * Reports a role's extended data for the diyiqu channel to the platform API on a worker thread,
 * with the whole seconds since login2 stamped loginTime; for example, 90500 ms gives "90".
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DiYiQuExtendDataTask implements Runnable {
    final DiYiQuSdk owner;
    final Activity activity;
    final CommonSdkExtendData extendData;
    DiYiQuExtendDataTask(DiYiQuSdk diYiQuSdk, Activity activity, CommonSdkExtendData commonSdkExtendData){
        this.owner = diYiQuSdk;
        this.activity = activity;
        this.extendData = commonSdkExtendData;
    }
    @Override
    public void run() {
        // Gives this worker thread a Looper, which any Handler created on it needs.
        Looper.prepare();
        long l = System.currentTimeMillis() - owner.loginTime;
        // DiYiQuSdk.submitExtendData2 starts this task only once userId is set.
        PlatformApi.getInstance(activity).submitExtendData(owner.userId,extendData,(l / 1000) + "","diyiqu");
        PhoneInfoUtil.isFirst = true;
        // Delivers messages already posted, then returns so the thread can end.
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
