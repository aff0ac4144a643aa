package cn.draritro.commonsdk.channel;

import com.lion.ccpay.sdk.OnAccountPwdChangeListener;

/**
 * A changed CCPay password ends the session: the static uid is cleared and the game is asked to
 * log in again with code 1.
 */
class AccountPwdChangeListener implements OnAccountPwdChangeListener {

    final CcPaySdkAdapter adapter;

    AccountPwdChangeListener(CcPaySdkAdapter ccPaySdkAdapter) {
        this.adapter = ccPaySdkAdapter;
    }

    @Override
    public void onAccountPwdChange() {
        CcPaySdkAdapter.uid = null;
        this.adapter.callback.ReloginOnFinish("切换账号", 1);
    }
}
