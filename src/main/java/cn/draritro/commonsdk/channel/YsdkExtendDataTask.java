package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YsdkExtendDataTask implements Runnable {

    final YsdkChannel owner;
    final Activity activity;
    final CommonSdkExtendData extendData;

    YsdkExtendDataTask(YsdkChannel channel, Activity activity,
                        CommonSdkExtendData extendData) {
        this.owner = channel;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Prepares a Looper so code needing one can run here; loop() runs what is already
        // queued, then returns. Elapsed time is in seconds since login2, e.g. 95000 ms gives "95".
        Looper.prepare();
        long currentTime = System.currentTimeMillis();
        currentTime -= YsdkChannel.loginStartTime;
        PlatformApi.getInstance(activity).submitExtendData(YsdkChannel.extendId,
                extendData, currentTime / 1000 + "", YsdkChannel.channelName);
        PhoneInfoUtil.isFirst = true;
        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }

}
