/*
 * Maps login result codes onto LoginHelper. On 1 it stores the id in QbaoSdkAdapter's static
 * userId and logs in with that id as both user id and name. On 3 it reports failure with -1. Any
 * other code is ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.qbao.sdk.api.QbaoSdk.ILoginCallback;

//Q宝登录回调
class QbaoLoginCallback implements ILoginCallback {
    final QbaoSdkAdapter owner;

    QbaoLoginCallback(QbaoSdkAdapter qbaosdkadapter) {
        owner = qbaosdkadapter;
    }

    public void onResult(int result, String userId1, Object arg2) {
        switch (result) {
            case 1:
                QbaoSdkAdapter.userId = userId1;
                LoginHelper.loginWithChannel(owner.activity, QbaoSdkAdapter.userId, QbaoSdkAdapter.userId, "qbao", owner.callback);
                break;

            case 3:
                LoginHelper.notifyLoginResult(owner.activity,owner.callback, -1);
                break;
        }
    }
}
