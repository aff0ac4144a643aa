/*
 * Sends an extend-data report on a worker thread. It submits the platform user id, the data and
 * the seconds since the adapter's static loginTime under channel ll, then starts a
 * LiulianSubmitTask carrying the adapter's app id and key and the server and role fields from the
 * data.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LiulianReportRunnable implements Runnable{
    final LiulianChannelAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData data;
    LiulianReportRunnable(LiulianChannelAdapter adapter, Activity activity, CommonSdkExtendData data){
        this.adapter = adapter;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        // Prepares a Looper for this worker thread, where LiulianSubmitTask is created and
        // executed; loop() then runs what is already queued, and returns.
        Looper.prepare();
        // Elapsed milliseconds since login; the division by 1000 below turns 65,400 ms into "65".
        long time = System.currentTimeMillis() - LiulianChannelAdapter.loginTime;
        PlatformApi.getInstance(activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, data, (time/1000)+"", "ll");
        PhoneInfoUtil.isFirst = true;
        // getRoleName() fills both the role name and the extra role name arguments.
        new LiulianSubmitTask(adapter, adapter.appId, adapter.appKey, data.getServceId(), data.getServceName(), data.getRoleId(), data.getRoleName(), data.getRoleName()).execute();
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
