/*
 * Runs on its own thread, started by HiYouSdkAdapter.submitExtendData2. It reports role data to
 * PlatformApi with the seconds since login, then copies the server id and role name into the
 * adapter for HiYouParamsProvider to return. It ends by telling HiPlatform the player entered the
 * game and draining the thread's Looper. Looper.prepare needs a thread that has no Looper yet,
 * which the new thread provides.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.hiyou.game.sdk.api.online.HiPlatform;

//合利悠游数值上报
class  HiYouReportTask implements Runnable {
    final HiYouSdkAdapter owner;
    final CommonSdkExtendData extendData;
    final Activity activity;

    HiYouReportTask(HiYouSdkAdapter hiyousdkadapter, Activity activity, CommonSdkExtendData commonsdkextenddata) {
        owner = hiyousdkadapter;
        this.activity = activity;
        extendData = commonsdkextenddata;
    }

    public void run() {
        Looper.prepare();
        long time = System.currentTimeMillis();
         // Integer division truncates: login at 5000 ms and now 12999 ms gives "7". If login2
         // never ran, loginTime is 0 and the value becomes seconds since the epoch.
         PlatformApi.getInstance(this.activity).submitExtendData(HiYouSdkAdapter.openId,
                extendData, (time - HiYouSdkAdapter.loginTime) / 1000 + "", "ribao");
        PhoneInfoUtil.isFirst = true;
        // A server id that does not parse leaves serverId at its previous value, 1 by default.
        try {
            owner.serverId = Integer.parseInt(extendData.getServceId());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        owner.roleName = extendData.getRoleName();
        // 通知SDK已进入游戏
        HiPlatform.sendEnterGameStatics();
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
