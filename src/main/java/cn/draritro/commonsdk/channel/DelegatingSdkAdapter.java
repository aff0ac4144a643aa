/*
 * Keeps the most recently initialised channel instance and its activity in static fields so static
 * entry points can reach them without holding a reference. init2 runs the parent initialisation
 * first and then stores both values. Each static method forwards to one lifecycle method of that
 * stored instance: handleIntent to onNewIntent, initLoginDialog to onRestart, logoutYsdk to
 * onResume, autoLoginIfHasParams to onPause, loadConfig to onStop, onActivityResult6 to
 * onActivityResult. Every static method must run only after init2, since both fields stay null
 * until then.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

/**
 * 保存初始化后的实例，并通过静态方法转发Activity生命周期事件
 *
 */
public class DelegatingSdkAdapter extends YsdkChannel {

    /**
     * Activity passed to the last init2; the forwards that take no activity argument use it.
     */
    static Activity activity2;
    static YsdkChannel baseSdk;

    @Override
    public void init2(Activity activity,
                      CommonSdkInitInfo sdkInitInfo,
                      CommonSdkCallBack callBack) {
        // The parent set-up runs before the instance is published, so a forward can never reach an
        // instance whose initialisation has not started.
        super.init2(activity, sdkInitInfo, callBack);
        activity2 = activity;
        baseSdk = this;
    }

    public static void handleIntent(Intent intent) {
        baseSdk.onNewIntent(activity2, intent);
    }

    public static void initLoginDialog(Activity activity) {
        baseSdk.onRestart(activity);
    }

    public static void logoutYsdk() {
        baseSdk.onResume(activity2);
    }

    public static void autoLoginIfHasParams() {
        baseSdk.onPause(activity2);
    }

    public static void loadConfig(Activity activity) {
        baseSdk.onStop(activity);
    }

    public static void onActivityResult6(int requestCode, int resultCode, Intent data) {
        baseSdk.onActivityResult(requestCode, resultCode, data);
    }

}
