/*
 * Background task that uploads extended data for the Xscm user together with the seconds elapsed
 * since the last login2. It gives the thread a Looper so that code needing one can run, sets
 * PhoneInfoUtil.isFirst after the upload, and then lets the loop finish so the thread exits.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * 在后台线程上传扩展数据
 */
class XscmExtendDataTask implements Runnable {

    final XscmChannel channel;
    final Activity activity;
    final CommonSdkExtendData extendData;

    XscmExtendDataTask(XscmChannel channel, Activity activity, CommonSdkExtendData extendData) {
        this.channel = channel;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();

        // Example: a login 90,500 ms ago gives a duration of "90", with the fraction dropped.
        long diffTime = System.currentTimeMillis() - XscmChannel.loginTime;
        String duration = diffTime / 1000 + "";
        PlatformApi.getInstance(activity).submitExtendData(XscmChannel.userId, extendData, duration, "xscm");
        PhoneInfoUtil.isFirst = true;

        // The posted quit lets loop() deliver the messages already due and then return, so this
        // thread ends after the upload.
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
