package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class JrttExtendDataReporter
implements Runnable {
    final JrttChannel channel;
    final Activity activity;
    final CommonSdkExtendData extendData;

    JrttExtendDataReporter(JrttChannel channel, Activity activity,
                           CommonSdkExtendData extendData) {
        this.channel = channel;
        this.activity = activity;
        this.extendData = extendData;
    }

    public void run() {
        // The thread gets a Looper before the report. Looper.loop() at the end handles the
        // messages already queued and then returns, so the thread ends after the report.
        Looper.prepare();

        // Elapsed milliseconds since loginTime, sent as whole seconds: 90500 ms gives "90".
        long loginNick = System.currentTimeMillis() - JrttChannel.loginTime;
        PlatformApi.getInstance(activity)
                .submitExtendData(JrttChannel.uid,
                        extendData,
                        loginNick / 1000 + "",
                        "jrtt");

        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
