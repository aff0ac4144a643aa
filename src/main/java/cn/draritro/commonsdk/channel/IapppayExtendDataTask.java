/*
 * Runs on its own thread to send role data to the platform, tagged with the qixiazi channel key,
 * along with the whole seconds since IapppayChannel.loginTime. Unlike the other channels'
 * extended-data tasks, it makes no channel SDK call. A Looper is prepared first and runs until its
 * queued messages are handled, which lets the thread end.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class IapppayExtendDataTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData extendData;
    final IapppayChannel channel;


    IapppayExtendDataTask(IapppayChannel channel, Activity activity, CommonSdkExtendData extendData) {
        this.channel=channel;
        this.activity = activity;
        this.extendData = extendData;
    }


    @Override
    public void run() {
        Looper.prepare();
        long currenttime = System.currentTimeMillis();
        // Integer division truncates: 59999 ms after login gives 59.
        long howlong = (currenttime - IapppayChannel.loginTime) / 1000;
        PlatformApi.getInstance(activity)
                .submitExtendData(IapppayChannel.uid, extendData, howlong + "",
                        "qixiazi");

        PhoneInfoUtil.isFirst = true;

        // Quits this looper after the messages already queued on it.
        CommonUtils.quitLooperAfterQueued();

        Looper.loop();

    }
}
