/*
 * Finishes a relogin. When the Nubia SDK reports the logout, it opens the login screen again
 * through the adapter's login2. It reuses the activity and login info captured when relogin
 * created it.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.nubia.sdk.CallbackListener;

class NubiaLogoutCallback extends CallbackListener {
    final Activity activity;
    final CommonSdkLoginInfo loginInfo;
    final PlatformNubiaAdapter owner;

    NubiaLogoutCallback(PlatformNubiaAdapter platformNubiaAdapter, Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        owner = platformNubiaAdapter;
        this.activity = activity;
        this.loginInfo = commonSdkLoginInfo;
    }

    public void onLogoutResult(int resultCode, Void data) {
        // The result code is ignored, so every logout result, including a failure, leads into a
        // fresh login.
        owner.login2(activity,loginInfo);
    }

    @Override
    public void callback(int resultCode, Object data) {
        onLogoutResult(resultCode, (Void) data);
    }
}
