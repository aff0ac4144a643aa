/*
 * Converts the Qmzs exit-screen response into the common exit result: code 500 reports 0, and any
 * other code reports -2, both with the same message.
 */
package cn.draritro.commonsdk.channel;

import com.qmzs.sdk.iface.IResponse;

/**
 * 退出界面的回调响应
 *
 */
class QmzsExitResponse implements IResponse {
    final QmzsSdkAdapter adapter;

    QmzsExitResponse(QmzsSdkAdapter adapter) {
        this.adapter = adapter;
    }

    public void handleExitResult(int resultCode, String msg, String result) {
        switch (resultCode) {
            case 500:
                adapter.callback.exitViewOnFinish("游戏退出", 0);
                break;
            default:
                adapter.callback.exitViewOnFinish("游戏退出", -2);
                break;
        }
    }

    @Override
    public void onResponse(int resultCode, String msg, Object result) {
        this.handleExitResult(resultCode, msg, (String) result);
    }
}
