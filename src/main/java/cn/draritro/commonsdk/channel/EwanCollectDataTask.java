/*
 * Background task started by EwanChannel.submitExtendData2 that reports role data twice. First it
 * sends the data to the common platform with the seconds since the last login. Then it reports a
 * login-role event to the ewan platform. It reads EwanChannel's static loginTime and userId when
 * it runs, so a relogin in between changes what is sent.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.ewan.supersdk.open.CollectInfo;
import cn.ewan.supersdk.open.SuperCollectRoleData;
import cn.ewan.supersdk.open.SuperPlatform;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class EwanCollectDataTask implements Runnable {
    public final Activity activity;
    final CommonSdkExtendData extendData;
    final EwanChannel owner;

    EwanCollectDataTask(EwanChannel ownerVal, Activity activityVal,
                        CommonSdkExtendData extendDataVal) {
        super();
        owner = ownerVal;
        activity = activityVal;
        extendData = extendDataVal;

    }

    @Override
    public void run() {
        // Prepares a Looper so a Handler can be created on this thread. loop() at the end runs
        // what is already queued, then returns.
        Looper.prepare();
        long timeNow = System.currentTimeMillis();
        // Elapsed millis since login2, sent as whole seconds: 90,500 ms becomes "90".
        long countTime = timeNow - EwanChannel.loginTime;
        PlatformApi.getInstance(activity).submitExtendData(EwanChannel.userId, extendData, countTime
                / 1000 + "", "ewan");

        // Sets the shared PhoneInfoUtil flag back to true, just as login2 does.
        PhoneInfoUtil.isFirst = true;

        // An empty or non-numeric role level is reported as 0.
        int roleLevel = 0;
        try {
            roleLevel = Integer.parseInt(extendData.getRoleLevel());
        } catch (NumberFormatException e) {
            roleLevel = 0;
        }
        // Sends the loginRole type; collectCreateRoleData sends createRole instead.
        CollectInfo info = new CollectInfo(SuperCollectRoleData.getCollectRoleDataType(SuperCollectRoleData.loginRole),
                extendData.getServceId(), extendData.getServceName(),
                extendData.getRoleId(), extendData.getRoleName(),
                roleLevel, "login role");
        SuperPlatform.getInstance().collectData(activity, info);
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
