/*
 * Converts the Qmzs initialisation response into initOnFinish: 200 reports success with 0, 201
 * reports failure with -1, and any other code reports nothing, so the game is never told the
 * outcome.
 */
package cn.draritro.commonsdk.channel;

import com.qmzs.sdk.iface.IResponse;

/**
 * 初始化回调响应
 *
 */
class QmzsInitResponse implements IResponse {
    final QmzsSdkAdapter adapter;

    QmzsInitResponse(QmzsSdkAdapter adapter) {
        this.adapter = adapter;
    }

    public void handleInitResult(int resultCode, String msg, String result) {
        // Only the SDK message is printed; the result object is unused.
        System.out.println("msg:" + msg);
        switch (resultCode) {
            case 200:
                adapter.callback.initOnFinish("初始化成功", 0);
                break;
            case 201:
                adapter.callback.initOnFinish("初始化失败,获取参数失败", -1);
                break;
        }
    }

    @Override
    public void onResponse(int resultCode, String msg, Object result) {
        this.handleInitResult(resultCode, msg, (String) result);
    }
}
