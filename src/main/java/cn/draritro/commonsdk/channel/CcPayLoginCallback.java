/*
 * Receives the ccpay SDK's results for the first login. Success stores the user id in the
 * adapter's static uid and hands the token to LoginHelper.loginWithChannel, and both fail and
 * cancel report -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.lion.ccpay.sdk.OnLoginCallBack;

class CcPayLoginCallback implements OnLoginCallBack {

    final CcPaySdkAdapter adapter;

    CcPayLoginCallback(CcPaySdkAdapter ccPaySdkAdapter) {
        this.adapter = ccPaySdkAdapter;
    }

    @Override
    public void onLoginSuccess(String userId, String userName, String token) {
        // Stored statically so that createOrder can use it ahead of CommonBackLoginInfo.userId.
        CcPaySdkAdapter.uid = userId;
        LoginHelper.loginWithChannel(this.adapter.activity, CcPaySdkAdapter.uid, token, "ccpay", this.adapter.callback);
    }

    @Override
    public void onLoginFail() {
        LoginHelper.notifyLoginResult(this.adapter.activity, this.adapter.callback, -1);
    }

    @Override
    public void onLoginCancel() {
        LoginHelper.notifyLoginResult(this.adapter.activity, this.adapter.callback, -1);
    }
}
