/*
 * Handles the account-logout callback from the QMYX SDK: code 1 reports a relogin with code 1
 * through the owning QmyxSdk's callBack, and any other code is ignored.
 */
package cn.draritro.commonsdk.channel;

import com.haobangnet.gamesdk.QMYXCallbackListener;

/**
 * 账号注销回调
 *
 */
class QmyxLogoutListener implements QMYXCallbackListener {
    final QmyxSdk manager;

    QmyxLogoutListener(QmyxSdk qmyxSdk) {
        this.manager = qmyxSdk;
    }

    public void handleLogoutResult(int code, String msg) {

        switch (code) {
            case 1:
                manager.callBack.ReloginOnFinish("注销成功", 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void callback(int code, Object msg) {
        // The SDK delivers msg as an Object; it is cast to String before the code is handled.
        handleLogoutResult(code, (String) msg);
    }
}
