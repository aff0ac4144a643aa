/*
 * Submits extended data for the Qmzs channel on a worker thread, sending the static userId, the
 * data and the seconds elapsed since the last login2. A Looper is prepared first, then isFirst is
 * set, the quit is queued and the loop runs.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * 扩展数据提交
 *
 */
class QmzsPlaytimeReportTask implements Runnable {
    final QmzsSdkAdapter adapter;
    final CommonSdkExtendData extendData;
    final Activity activity;

    QmzsPlaytimeReportTask(QmzsSdkAdapter qmzsSdkAdapter, Activity activity, CommonSdkExtendData extendData) {
        this.adapter = qmzsSdkAdapter;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Looper.prepare must run before the submission, because a worker thread has no Looper of
        // its own.
        Looper.prepare();
        // Playtime is whole seconds by integer division: login at 1,000,000 ms and a report at
        // 1,125,900 ms gives 125900 / 1000 = 125, sent as "125".
        PlatformApi.getInstance(activity).submitExtendData(
                QmzsSdkAdapter.userId,
                extendData,
                (System.currentTimeMillis() - QmzsSdkAdapter.loginStartTime) / 1000 + "",
                "qmzs");
        PhoneInfoUtil.isFirst = true;
        // This is called before Looper.loop, which blocks the thread handling messages until the
        // looper quits.
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
