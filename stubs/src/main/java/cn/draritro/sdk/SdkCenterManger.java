// Stand-in for the platform's own account and payment SDK, which can't be had here.
package cn.draritro.sdk;

import android.app.Activity;
import android.content.Intent;

import cn.draritro.sdk.api.ExitCallBack;
import cn.draritro.sdk.api.LoginCallBack;
import cn.draritro.sdk.entry.KkkPayInfo;
import cn.draritro.sdk.entry.KkkinitInfo;

import standin.StandIn;

public class SdkCenterManger {
    private static SdkCenterManger instance;
    private KkkinitInfo initInfo = new KkkinitInfo();
    private String uid;

    public static synchronized SdkCenterManger getInstance() {
        if (instance == null) {
            instance = new SdkCenterManger();
        }
        return instance;
    }

    public void init(Activity activity, KkkinitInfo info) {
        initInfo = info;
    }

    public void setDebuggable(boolean debuggable) {
    }

    /** Signs in StandIn.account: code 0 with a uid made from it and the from-id, the time and a sign. */
    public void showloginView(Activity activity, LoginCallBack callBack) {
        uid = Integer.toHexString((StandIn.account + "@" + initInfo.getFromId()).hashCode());
        String time = System.currentTimeMillis() / 1000 + "";
        callBack.callback(0, uid, time, Integer.toHexString((uid + time).hashCode()), "");
    }

    public void showReloginView(Activity activity, LoginCallBack callBack) {
        showloginView(activity, callBack);
    }

    /** Reports through the broadcast cn.draritro.sdk.pay.action: result 0 only when StandIn.paid is set. */
    public void showChargeView(Activity activity, KkkPayInfo payInfo) {
        activity.sendBroadcast(new Intent("cn.draritro.sdk.pay.action").putExtra("result", StandIn.paid ? 0 : -1));
    }

    /** The player confirms leaving. */
    public void showExitView(Activity activity, ExitCallBack callBack) {
        callBack.callback(0);
    }

    public void controlFlowView(Activity activity, boolean show) {
    }

    public void DoRelease(Activity activity) {
        uid = null;
    }

    /** The signed-in uid, or null. */
    public String getUid() {
        return uid;
    }
}
