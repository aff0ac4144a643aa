/*
 * Submits extended data for the qmyx channel on a worker thread, taking the user id from the
 * CommonBackLoginInfo singleton and the playtime from QmyxSdk.loginStartTime. It prepares a
 * Looper, submits, sets isFirst, queues the quit and then runs the loop.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * 扩展数据提交任务
 *
 */
class TimedReportTask implements Runnable {
    final QmyxSdk manager;
    final CommonSdkExtendData extendData;
    final Activity activity;

    TimedReportTask(QmyxSdk qmyxSdk, Activity activity, CommonSdkExtendData extendData) {
        this.manager = qmyxSdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // A Looper is prepared on this worker thread before the submission; the thread ends only
        // after Looper.loop returns.
        Looper.prepare();
        // The user id comes from the shared login singleton, not from the QmyxSdk instance kept in
        // manager, which run never reads.
        PlatformApi.getInstance(activity).submitExtendData(
                CommonBackLoginInfo.getInstance().userId,
                extendData,
                (System.currentTimeMillis() - QmyxSdk.loginStartTime) / 1000 + "",
                "qmyx");
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
