/*
 * Thread body for QbaoSdkAdapter that submits role data to PlatformApi for the static userId,
 * together with whole seconds since QbaoSdkAdapter.startTime, then sets PhoneInfoUtil.isFirst.
 * Looper.prepare gives the thread a message queue before PlatformApi is used, so the task must run
 * on a thread that has no Looper yet, or prepare throws.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

//Q宝游戏数值上报
class LoginReportTask implements Runnable {
    final CommonSdkExtendData extendData;
    final QbaoSdkAdapter owner;
    final Activity activity;

    LoginReportTask(QbaoSdkAdapter qbaosdkadapter, Activity activity, CommonSdkExtendData commonsdkextenddata) {
        owner = qbaosdkadapter;
        this.activity = activity;
        extendData = commonsdkextenddata;
    }

    public void run() {
        Looper.prepare();
        long l = System.currentTimeMillis();
        PlatformApi.getInstance(activity).submitExtendData(QbaoSdkAdapter.userId, extendData, (l - QbaoSdkAdapter.startTime) / 1000 + "", "qbao");
        PhoneInfoUtil.isFirst = true;
        // loop() runs what is already queued, then returns.
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
