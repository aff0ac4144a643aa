package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class SogouExtendDataTask implements Runnable {
    final SogouAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData data;

    SogouExtendDataTask(SogouAdapter adapter, Activity activity, CommonSdkExtendData data) {
        this.adapter = adapter;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper. loop() at the end handles messages already queued
        // by the submit, then returns so the thread can end.
        Looper.prepare();
        long currentTime = System.currentTimeMillis();
        // Whole seconds since login, so 90500 ms is sent as "90".
        long delTime = currentTime - adapter.loginTime;
        PlatformApi.getInstance(activity).submitExtendData(adapter.userId, data, delTime / 1000 + "", "sogou");
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
