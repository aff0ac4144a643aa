/*
 * Handles the results of the ccpay relogin call the same way CcPayLoginCallback handles login.
 * Success stores the user id and passes the token to LoginHelper, and fail and cancel report -1.
 * It uses the activity stored on the adapter, which relogin itself does not update.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.lion.ccpay.sdk.OnLoginCallBack;

class CcPayRelogCallback implements OnLoginCallBack {

    final CcPaySdkAdapter adapter;

    CcPayRelogCallback(CcPaySdkAdapter ccPaySdkAdapter) {
        this.adapter = ccPaySdkAdapter;
    }

    @Override
    public void onLoginSuccess(String userId, String userName, String token) {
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
