/*
 * Forwards the exit dialog's choice to the game callback held by QbaoSdkAdapter: confirming
 * reports code 0 and cancelling reports -1.
 */
package cn.draritro.commonsdk.channel;

import com.qbao.sdk.api.QbaoSdk.IExitCallback;

//Q宝退出回调
class QbaoExitCallback implements IExitCallback {
    final QbaoSdkAdapter owner;

    QbaoExitCallback(QbaoSdkAdapter qbaosdkadapter) {
        owner = qbaosdkadapter;
    }

    public void onConfirmExit() {
        owner.callback.exitViewOnFinish("游戏退出",0);
    }

    public void onCancelExit() {
        owner.callback.exitViewOnFinish("继续游戏",-1);
    }
}
