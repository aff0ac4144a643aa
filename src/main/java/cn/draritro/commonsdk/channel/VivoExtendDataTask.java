package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class VivoExtendDataTask implements Runnable {
    final VivoSdkAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData data;

    VivoExtendDataTask(VivoSdkAdapter vivoSdkAdapter, Activity activity, CommonSdkExtendData db) {
        this.adapter = vivoSdkAdapter;
        this.activity = activity;
        this.data = db;
    }

    public void run() {
        // Gives this worker thread a Looper so that anything run here which needs one can be
        // created. The loop() at the end runs what was already queued here, then returns.
        Looper.prepare();
        long currentTime = System.currentTimeMillis();
        // Whole seconds since login2 started: 10,000 ms to 95,500 ms gives 85. If no login has
        // run, beginLoginTime is 0 and this is seconds since the epoch.
        long totalTime = (currentTime - VivoSdkAdapter.beginLoginTime) / 1000;
        // uid is sent even if it is still null.
        PlatformApi.getInstance(this.activity).submitExtendData(this.adapter.uid, this.data, totalTime + "", "vivo");
        PhoneInfoUtil.isFirst = true;
        try {
            // A non-numeric level throws and is ignored.
            int roleLevel = Integer.valueOf(this.data.getRoleLevel()).intValue();
            if (roleLevel == 0) {
                Log.i("123", "submitExtendData");
                VivoSdkAdapter.logRoleInfo(this.activity, this.data);
            }
        } catch (Exception e) {
        }
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
