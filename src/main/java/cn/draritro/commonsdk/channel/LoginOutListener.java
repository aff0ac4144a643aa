package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.lion.ccpay.sdk.OnLoginOutAction;

/**
 * A CCPay logout, from the SDK's own screens or from logout2, clears the static uid and reports a
 * finished logout to the game.
 */
class LoginOutListener implements OnLoginOutAction {

    final CcPaySdkAdapter adapter;

    LoginOutListener(CcPaySdkAdapter ccPaySdkAdapter) {
        this.adapter = ccPaySdkAdapter;
    }

    @Override
    public void onLoginOut() {
        CcPaySdkAdapter.uid = null;
        LoginHelper.logoutFinish(this.adapter.callback, 0);
    }
}
