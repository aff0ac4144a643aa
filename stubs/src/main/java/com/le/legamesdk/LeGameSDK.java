// Stand-in for the letv channel SDK, which can't be had here.
package com.le.legamesdk;

import android.app.Activity;

import com.letv.lepaysdk.smart.LePayInfo;

import java.util.HashMap;

import standin.StandIn;

public class LeGameSDK {
    private final String packageName;

    public interface InitCallback {
        void onSdkInitResult(String code, String message);

        void onExitApplication();
    }

    public interface LoginCallback {
        void onLoginResult(HashMap map);

        void onLoginQuit();
    }

    public interface PayCallback {
        void onPayResult(String status, String msg);
    }

    public interface ExitCallback {
        void onSdkExitConfirmed();

        void onSdkExitCanceled();
    }

    private LeGameSDK(String packageName) {
        this.packageName = packageName;
    }

    public static LeGameSDK init(Activity activity, InitCallback callback) {
        LeGameSDK sdk = new LeGameSDK(activity.getPackageName());
        callback.onSdkInitResult("success", "");
        return sdk;
    }

    public void login(Activity activity, LoginCallback callback, boolean switchAccount) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("letv_uid", StandIn.account + "@" + packageName);
        map.put("access_token", "token-" + StandIn.account + "-" + packageName);
        map.put("nickname", StandIn.account);
        callback.onLoginResult(map);
    }

    public void pay(Activity activity, LePayInfo payInfo, PayCallback callback) {
        callback.onPayResult(StandIn.paid ? "success" : "fail", StandIn.paid ? "paid" : "not paid");
    }

    public void exit(Activity activity, ExitCallback callback) {
        callback.onSdkExitConfirmed();
    }

    public void resume(Activity activity) {
    }

    public void pause(Activity activity) {
    }
}
