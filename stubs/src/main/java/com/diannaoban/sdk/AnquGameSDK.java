// Stand-in for the Anqu channel SDK, which can't be had here.
package com.diannaoban.sdk;

import android.app.Activity;

import com.diannaoban.sdk.bean.PayArgs;
import com.diannaoban.sdk.iface.AnquCallbackListener;
import com.diannaoban.sdk.iface.AnquCallbackListenerNullException;

import org.json.JSONObject;

import standin.StandIn;

/**
 * Listeners get a code naming the event on success (1 init, 2 login, 3 pay, 4 logout, 5 exit),
 * -1 on failure and -2 on cancel.
 */
public class AnquGameSDK {
    private static final AnquGameSDK sdk = new AnquGameSDK();
    private String packageName = "";

    public static AnquGameSDK defaultSDK() {
        return sdk;
    }

    private static void check(AnquCallbackListener listener) throws AnquCallbackListenerNullException {
        if (listener == null) {
            throw new AnquCallbackListenerNullException();
        }
    }

    public void initSDK(Activity activity, AnquCallbackListener listener) throws AnquCallbackListenerNullException {
        check(listener);
        packageName = activity.getPackageName();
        listener.callback(1, "初始化成功");
    }

    public void login(Activity activity, AnquCallbackListener listener) throws AnquCallbackListenerNullException {
        check(listener);
        listener.callback(2, "登录成功");
    }

    public String getUserid(Activity activity) {
        return "aq" + Integer.toHexString((packageName + ":" + StandIn.account).hashCode());
    }

    public String getSid(Activity activity) {
        return "sid-" + getUserid(activity);
    }

    public void pay(Activity activity, PayArgs args, AnquCallbackListener listener) throws AnquCallbackListenerNullException {
        check(listener);
        listener.callback(StandIn.paid ? 3 : -2, args.customerorderId);
    }

    public void logout(Activity activity, AnquCallbackListener listener) throws AnquCallbackListenerNullException {
        check(listener);
        listener.callback(4, "注销成功");
    }

    public void exitSDK(Activity activity, AnquCallbackListener listener) {
        listener.callback(5, "退出");
    }

    public void submitExtendData(Activity activity, String type, JSONObject data) {
    }

    public void onResume(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
