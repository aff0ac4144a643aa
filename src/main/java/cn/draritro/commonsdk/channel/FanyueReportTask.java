/*
 * Runs on a new thread to send role data and session seconds to PlatformApi under the adapter's
 * channel name. It then reports the role login to the Fanyue SDK and ends its Looper.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.fanyue.fygamesdk.FanyueManager;

class FanyueReportTask implements Runnable {
    final FanyueSdk sdk;
    final Activity activity;
    final CommonSdkExtendData extendData;

    FanyueReportTask(FanyueSdk sdkAdapter, Activity activity,
            CommonSdkExtendData extendData) {
        this.sdk = sdkAdapter;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Looper.prepare may run only once per thread, so each report uses a fresh thread.
        Looper.prepare();
        long playTime = System.currentTimeMillis() - FanyueSdk.loginTime;
        // There is no user check here, because submitExtendData2 only starts this task with a
        // non-empty userId and non-null extendData.
        PlatformApi.getInstance(activity).submitExtendData(sdk.userId,
                extendData, (playTime / 1000) + "", sdk.channelName);

        // Server id and role level must be numeric. Otherwise the role login call is skipped.
        try {
            // A null server id or role level also ends up in the catch, because parseInt(null)
            // throws NumberFormatException.
            FanyueManager.getInstance(activity).gameRoleLogin(
                    Integer.parseInt(extendData.getServceId()),
                    extendData.getServceName(), extendData.getRoleId(),
                    extendData.getRoleName(),
                    Integer.parseInt(extendData.getRoleLevel()));
        } catch (NumberFormatException e) {
            // Non-numeric server id or role level; nothing is sent to the channel SDK.
        }

        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }

}
