/*
 * Handles the result of the game-initiated account switch. Code 300 with user data updates the
 * adapter's userId and nickName and logs in to the platform again; codes 202, 301 and 302 report a
 * login failure of -1; other codes are ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.qmzs.sdk.iface.IResponse;
import com.qmzs.sdk.info.UserInfo;

/**
 * 切换账号的回调响应
 *
 */
class QmzsSwitchAccountResponse implements IResponse {
    final QmzsSdkAdapter adapter;

    QmzsSwitchAccountResponse(QmzsSdkAdapter adapter) {
        this.adapter = adapter;
    }

    public void handleSwitchResult(int resultCode, String msg, UserInfo info) {
        System.out.println("msg:" + msg);
        switch (resultCode) {
            case 300:
                if (info != null) {
                    // Unlike the login response, no session JSON is rebuilt here; only the account
                    // id and nickname change before loginWithChannel.
                    adapter.userId = info.getAccountId();
                    adapter.nickName = info.getNickName();
                    //切换账号成功
                    LoginHelper.loginWithChannel(adapter.activity, adapter.userId,
                            adapter.nickName, "qmzs", adapter.callback);
                }
                break;
            // Codes 202 and 302 share one branch and 301 has its own, but all three send the same
            // -1 result.
            case 202:
            case 302:
                LoginHelper.notifyLoginResult(adapter.activity, adapter.callback, -1);
                break;
            case 301:
                LoginHelper.notifyLoginResult(adapter.activity, adapter.callback, -1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(int resultCode, String msg, Object result) {
        this.handleSwitchResult(resultCode, msg, (UserInfo) result);
    }
}
