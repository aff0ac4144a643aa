/*
 * Runnable that reports game data for the current user of the Sdk4399Adapter passed in, then runs
 * a Looper on its own thread. It reads the adapter's userId and operateCenter and the static
 * Sdk4399Adapter.loginStartTime. Nothing is sent when userId is empty or extendData is null.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class Sdk4399ExtendDataTask implements Runnable {
    final CommonSdkExtendData extendData;
    final Activity activity;
    final Sdk4399Adapter session;

    Sdk4399ExtendDataTask(final Sdk4399Adapter sdk4399Adapter, final CommonSdkExtendData extendData, final Activity activity) {
        this.session = sdk4399Adapter;
        this.extendData = extendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Looper.prepare throws if the running thread already has a Looper, so this task cannot
        // run on the main thread and needs a fresh thread.
        Looper.prepare();
        // Integer division below truncates: 2999 ms since loginStartTime is sent as "2".
        final long interval = System.currentTimeMillis() - Sdk4399Adapter.loginStartTime;
        if (!TextUtils.isEmpty(this.session.userId) && null != this.extendData) {
            PlatformApi.getInstance(this.activity).submitExtendData(this.session.userId, this.extendData, interval / 1000L + "", "4399");
            PhoneInfoUtil.isFirst = true;
            if (null != this.session.operateCenter) {
                this.session.operateCenter.setServer(this.extendData.getServceId() + "");
            }
        }
        CommonUtils.quitLooperAfterQueued();
        // Looper.loop does not return until this thread's Looper is quit, so run blocks here.
        Looper.loop();
    }
}
