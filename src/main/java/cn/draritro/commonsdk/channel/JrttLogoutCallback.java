/*
 * Continues a relogin after an SsGameApi logout succeeds: onSuccess calls login2 with the activity
 * and login info captured when relogin started, whatever boolean it receives.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.ss.android.login.sdk.LogoutCallback;

class JrttLogoutCallback
implements LogoutCallback {
    final JrttChannel channel;
    final Activity activity;
    final CommonSdkLoginInfo loginInfo;

    JrttLogoutCallback(JrttChannel channel, final Activity activity,
                       final CommonSdkLoginInfo loginInfo) {
        this.channel = channel;
        this.activity = activity;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onSuccess(boolean b) {
        // 注销成功
        channel.login2(activity, loginInfo);

    }

}
