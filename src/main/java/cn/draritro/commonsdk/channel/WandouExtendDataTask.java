/*
 * Background job started by WandouSdkAdapter.submitExtendData2 that sends the player's extended
 * role data to the platform, along with the seconds elapsed since login.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class WandouExtendDataTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData data;
    final WandouSdkAdapter adapter;

    WandouExtendDataTask(WandouSdkAdapter wandouAdapter, Activity activity, CommonSdkExtendData db) {
        this.adapter = wandouAdapter;
        this.activity = activity;
        this.data = db;
    }

    public void run() {
        // Gives this thread a Looper. The loop() at the end handles messages already due, then returns.
        Looper.prepare();
        long currentTime = System.currentTimeMillis();
        // Integer division truncates, so 90,500 ms since login gives 90. If login2 never ran,
        // beginLoginTime is 0 and this counts from the epoch.
        long totalTime = (currentTime - WandouSdkAdapter.beginLoginTime) / 1000;
        // Nothing is sent without a logged-in player, for example after a logout.
        if (null != WandouSdkAdapter.currentPlayer) {
            PlatformApi.getInstance(this.activity).submitExtendData(WandouSdkAdapter.currentPlayer.getId(), this.data, totalTime + "", "wandou");
        }
        // Set whether or not data was sent.
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
