/*
 * Turns the Guangsu login callback into a channel login or a login result. Code 1 stores the user
 * info and logs in through LoginHelper as "gs", codes 0 and 2 both report -1, and other codes
 * report nothing.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.guangsu.platform.listener.OnLoginListener;
import com.guangsu.platform.model.GSUserInfo;

class GuangsuLoginListener implements OnLoginListener {
    final GuangsuSdk sdk;

    GuangsuLoginListener(GuangsuSdk sdkAdapter) {
        this.sdk = sdkAdapter;
    }

    @Override
    public void loginCallback(int code, GSUserInfo userInfo) {
        if (code == 1) {
            // 登录成功
            DebugLog.logObjectWithTag("登录成功","login");
            // createOrder and GuangsuReportTask read the uid from this.
            sdk.userInfo = userInfo;
            LoginHelper.loginWithChannel(sdk.activity, sdk.userInfo.getUid(),
                sdk.userInfo.getUsername(), "gs", sdk.callback);
        } else if (code == 0) {
            DebugLog.logObjectWithTag("登录失败","login");
            // 登录失败
            sdk.reportResult(-1);
        } else if (code == 2) { // 登录取消
            sdk.reportResult(-1);
        }
    }

}
