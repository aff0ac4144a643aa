/*
 * Background job started by KaopuChannel.submitExtendData2. It sends the role data to PlatformApi
 * along with the seconds since the last login2. Then, if KPSuperSDK reports a logged-in user, it
 * passes role level, server name, role name and numeric server id to setUserGameRole. It prepares
 * a Looper for its thread and ends by running that loop until CommonUtils.quitLooperAfterQueued
 * stops it.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kaopu.supersdk.api.KPSuperSDK;

class KaopuExtendDataReporter
implements Runnable {
    final KaopuChannel channel;
    final Activity activity;
    final CommonSdkExtendData extendData;

    KaopuExtendDataReporter(KaopuChannel channel, Activity activity, CommonSdkExtendData extendData) {
        this.channel = channel;
        this.activity = activity;
        this.extendData = extendData;
    }
    @Override
    public void run() {
        // The thread gets a Looper first. Looper.loop() at the end runs the messages queued
        // during the report, then the loop quits so the thread ends.
        Looper.prepare();

        // Milliseconds since login2; dividing by 1000 sends whole seconds, so 125400 ms becomes
        // "125".
        long loginNick = System.currentTimeMillis()
                - KaopuChannel.loginTime;
        PlatformApi.getInstance(activity).submitExtendData(
                KaopuChannel.uid, extendData, loginNick / 1000 + "", "kaopu");

        PhoneInfoUtil.isFirst = true;

        if (KPSuperSDK.isLogin()) {
            int ServerID = 0;
            try {
                // A server id that is not a decimal integer leaves ServerID at 0 instead of
                // aborting the report.
                ServerID = Integer.parseInt(extendData.getServceId());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            KPSuperSDK.setUserGameRole(activity, extendData.getRoleLevel(),
                    extendData.getServceName(), extendData.getRoleName(),
                    ServerID
            );
        }

        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
