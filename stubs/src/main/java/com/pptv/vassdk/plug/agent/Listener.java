// Stand-in for the PPTV channel SDK, which can't be had here.
package com.pptv.vassdk.plug.agent;

import com.pptv.vassdk.aservice.login.ALoginResult;
import com.pptv.vassdk.aservice.pay.APayResult;

public class Listener {
    public interface LoginListener {
        void onLoginSuccess(ALoginResult result);

        void onLoginCancel();
    }

    public interface PayListener {
        void onPayFail(APayResult result);

        void onPayFinish();

        void onPaySuccess(APayResult result);

        void onPayWait(APayResult result);
    }

    public interface ExitDialogListener {
        void onExit();

        void onContinue();
    }
}
