package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.chsdk.core.CHSDKInstace;

class EnterGameTask implements Runnable {
    final ChSdkAdapter owner;

    final Activity activity;

    final CommonSdkExtendData extendData;
    /** Quit by the SDK callback once it has answered, which ends this thread. */
    Looper looper;

    EnterGameTask(ChSdkAdapter channelChSdkAdapter, Activity act, CommonSdkExtendData commonSdkExtendData) {
        this.owner = channelChSdkAdapter;
        this.activity = act;
        this.extendData = commonSdkExtendData;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper, so SDK code that creates a Handler here has one to
        // bind to.
        Looper.prepare();
        looper = Looper.myLooper();
        // Time since login in milliseconds, sent as whole seconds: 125400 ms becomes "125".
        long l = System.currentTimeMillis() - ChSdkAdapter.loginTime;
        PlatformApi.getInstance(activity).submitExtendData(ChSdkAdapter.token, extendData, l / 1000 + "", "ch");
        PhoneInfoUtil.isFirst = true;
        CHSDKInstace.CH_EnterGame(extendData.getServceId(), extendData.getServceName(), extendData.getRoleId(), extendData.getRoleName(),
            new EnterGameCallback(this));
        // Does not return until EnterGameCallback quits this thread's looper, so the thread stays
        // alive for the callback.
        Looper.loop();
    }
}
