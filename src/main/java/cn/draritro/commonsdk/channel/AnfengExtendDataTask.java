/*
 * Runs on its own thread to report role data. It computes whole seconds since
 * AnfengChannel.loginTime and submits them with the role data to the platform. It then passes role
 * id, name, level and server to the channel's SDK. A Looper is prepared first so calls made here
 * have one on this thread, and the thread loops until the queued messages have run.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class AnfengExtendDataTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData extendData;
    final AnfengChannel channel;


    AnfengExtendDataTask(AnfengChannel channel, Activity activity, CommonSdkExtendData commonSdkExtendData) {
        this.channel=channel;
        this.activity = activity;
        this.extendData = commonSdkExtendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        long currenttime = System.currentTimeMillis();
        // Integer division truncates: 90500 ms after login gives 90, which is sent as the string
        // "90".
        long howlong = (currenttime - AnfengChannel.loginTime) / 1000;
        PlatformApi.getInstance(activity)
                .submitExtendData(AnfengChannel.uid, extendData, howlong + "",
                        "anfan");

        PhoneInfoUtil.isFirst = true;
        // Uses the channel's sdk field, so init2 must have run. An exception here ends the thread
        // before the looper starts.
        channel.sdk.setRoleData(activity,
                extendData.getRoleId(),
                extendData.getRoleName(),
                extendData.getRoleLevel(),
                extendData.getServceId(),
                extendData.getServceName());

        // Runs the messages already queued on this looper, then returns so the thread can end.
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
