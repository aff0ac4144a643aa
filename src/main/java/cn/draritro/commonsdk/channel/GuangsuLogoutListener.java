/*
 * Finishes GuangsuSdk.relogin. After a successful logout it clears the stored user and starts
 * login2 with the login info kept from relogin; a failed logout reports login result -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.guangsu.platform.listener.OnLogoutListener;

class GuangsuLogoutListener implements OnLogoutListener {
    final GuangsuSdk sdk;
    final CommonSdkLoginInfo loginInfo;

    GuangsuLogoutListener(GuangsuSdk sdkAdapter, CommonSdkLoginInfo loginInfo) {
      this.sdk = sdkAdapter;
      this.loginInfo = loginInfo;
  }

    @Override
    public void logoutCallback(int code) {
        if(code == 1) {
          //注销成功
          sdk.userInfo = null;
          sdk.login2(sdk.activity, loginInfo);
        }else {
          //注销失败
          sdk.reportResult(-1);
        }
    }


}
