/*
 * Handles account switches that start inside the Qmzs SDK and reach it through the response
 * registered in init2. On code 300 with user data it updates the adapter, tells the game about the
 * switch with code 4, fills the CommonBackLoginInfo singleton as a changed-user login and passes
 * that singleton to LoginHelper.loginWithInfo. Other codes are ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;

import com.qmzs.sdk.iface.IResponse;
import com.qmzs.sdk.info.UserInfo;

/**
 * 切换账号成功回调
 *
 */
class QmzsUserChangeResponse implements IResponse {
    final QmzsSdkAdapter adapter;

    QmzsUserChangeResponse(QmzsSdkAdapter adapter) {
        this.adapter = adapter;
    }

    public void handleUserChange(int resultCode, String msg, UserInfo info) {
        System.out.println("msg:" + msg);
        switch (resultCode) {
            /** 游戏切换账号成功 */
            case 300:
                if (info != null) {
                    adapter.userId = info.getAccountId();
                    adapter.nickName = info.getNickName();
                    //切换账号成功
                    adapter.callback.ReloginOnFinish("切换账号成功", 4);
                    // The shared singleton is overwritten, not copied: statusCode 0, isChangeUser
                    // true, and a timestamp of the current milliseconds written as a decimal
                    // string.
                    CommonBackLoginInfo instance = CommonBackLoginInfo.getInstance();
                    instance.userId = adapter.userId;
                    instance.statusCode = 0;
                    instance.isChangeUser = true;
                    instance.userName = adapter.nickName;
                    instance.timestamp = System.currentTimeMillis() + "";
                    LoginHelper.loginWithInfo(adapter.activity, instance, "qmzs", adapter.callback);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(int resultCode, String msg, Object result) {
        this.handleUserChange(resultCode, msg, (UserInfo) result);
    }
}
