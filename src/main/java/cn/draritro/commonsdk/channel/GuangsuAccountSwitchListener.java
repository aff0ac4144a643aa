package cn.draritro.commonsdk.channel;

import com.guangsu.platform.listener.OnLogoutListener;

class GuangsuAccountSwitchListener implements OnLogoutListener {
    final GuangsuSdk sdk;

    GuangsuAccountSwitchListener(GuangsuSdk sdkAdapter) {
        this.sdk = sdkAdapter;
    }

    @Override
    public void logoutCallback(int code) {
        // Only code 1 clears userInfo and reports logout 0; other codes report logout -1.
        if (code == 1) {
            //注销成功
            sdk.userInfo = null;
            sdk.callback.logoutOnFinish("注销成功", 0);
        } else {
            //注销失败
            sdk.callback.logoutOnFinish("注销失败", -1);
        }
    }
}
