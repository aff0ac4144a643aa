// Stand-in for the Liulian channel SDK, which can't be had here.
package com.liulian.game.sdk;

import android.app.Activity;
import android.content.Intent;

import com.cd.ll.game.sdk.SDKCallBackListener;
import com.cd.ll.game.sdk.SDKCallbackListenerNullException;

import standin.StandIn;

/** Result codes: 101 init done, 210 login done (msg is JSON with sid), 222 pay failed, 223 paid. */
public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private String appId = "";

    public static SdkManager defaultSDK() {
        return INSTANCE;
    }

    public void initSDK(Activity activity, LiulianSdkSetting setting, SDKCallBackListener listener)
            throws SDKCallbackListenerNullException {
        check(listener);
        appId = setting.getAppid();
        listener.callBack(101, "init");
    }

    /** Signs in StandIn.account. */
    public void login(Activity activity, SDKCallBackListener listener) throws SDKCallbackListenerNullException {
        check(listener);
        listener.callBack(210, "{\"sid\":\"sid-" + appId + "-" + StandIn.account + "\"}");
    }

    /** Unpaid unless StandIn.paid. */
    public void pay(Activity activity, float money, String productName, String serverId, String roleId,
            String roleName, String callBackInfo, SDKCallBackListener listener) throws SDKCallbackListenerNullException {
        check(listener);
        listener.callBack(StandIn.paid ? 223 : 222, StandIn.paid ? "paid" : "unpaid");
    }

    private static void check(SDKCallBackListener listener) throws SDKCallbackListenerNullException {
        if (listener == null) {
            throw new SDKCallbackListenerNullException();
        }
    }

    public void showNotifyMsg(Activity activity) {
    }

    public void hideNotifyMsg() {
    }

    public void showFloatingButton(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
