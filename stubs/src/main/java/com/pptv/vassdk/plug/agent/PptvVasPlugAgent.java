// Stand-in for the PPTV channel SDK, which can't be had here.
package com.pptv.vassdk.plug.agent;

import android.app.Activity;

import com.pptv.vassdk.aservice.login.ALoginResult;
import com.pptv.vassdk.aservice.pay.APayResult;

import standin.StandIn;

public class PptvVasPlugAgent {
    private static final PptvVasPlugAgent instance = new PptvVasPlugAgent();
    private String appId;

    public static PptvVasPlugAgent getInstance() {
        return instance;
    }

    public void setDebugMode(Activity activity, boolean debug) {
    }

    public void init(Activity activity, String appId, String cid, String cpwd, int orientation) {
        this.appId = appId;
    }

    public void startLogin(Activity activity, Listener.LoginListener listener) {
        listener.onLoginSuccess(new ALoginResult(appId + "-" + StandIn.account, StandIn.account));
    }

    public void startPay(Activity activity, String serverId, String roleId, String extra, int count,
            String amount, String productName, Listener.PayListener listener) {
        if (StandIn.paid) {
            listener.onPaySuccess(new APayResult());
        } else {
            listener.onPayFail(new APayResult());
        }
    }

    public void onExit(Activity activity, Listener.ExitDialogListener listener) {
        listener.onExit();
    }

    public void startFwindow(Activity activity) {
    }

    public void stopFwindow(Activity activity) {
    }

    public void statisticCreateRole(Activity activity) {
    }

    public void statisticEnterGame(Activity activity) {
    }
}
