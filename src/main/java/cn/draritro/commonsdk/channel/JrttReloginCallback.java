package cn.draritro.commonsdk.channel;

import com.ss.android.login.sdk.LogoutCallback;

/**
 * A logout from isSwitchAccountSupported() only marks reloginPending; the next relogin() then logs
 * in without logging out again.
 */
class JrttReloginCallback implements LogoutCallback {
    final JrttChannel channel;

    JrttReloginCallback(JrttChannel channel) {
        this.channel = channel;
    }
    @Override
    public void onSuccess(boolean b) {
        // 切换账号注销成功
        channel.reloginPending = true;
    }

}
