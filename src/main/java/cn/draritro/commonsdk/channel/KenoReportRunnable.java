package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.bykernel.sdk.KenoSDKAPI;

class KenoReportRunnable implements Runnable{
    final KenoChannelAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData data;
    KenoReportRunnable(KenoChannelAdapter adapter, Activity activity, CommonSdkExtendData data){
        this.adapter = adapter;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        // Prepares a Looper for code on this worker thread that needs one; loop() then processes
        // the messages already queued and lets the thread finish.
        Looper.prepare();
        // Whole seconds since loginTime: 125400 ms gives "125".
        long time = System.currentTimeMillis() - KenoChannelAdapter.loginTime;
        PlatformApi.getInstance(activity).submitExtendData(KenoSDKAPI.DefaultSDK().getUserId(), data, (time/1000)+"", "keno");
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
