// Stand-in for the vivo channel SDK, which can't be had here.
package com.vivo.sdkplugin.aidl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bbk.payment.payment.OnVivoPayResultListener;
import com.vivo.sdkplugin.accounts.OnVivoAccountChangedListener;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public class VivoUnionManager {
    private final List<OnVivoAccountChangedListener> accountListeners = new ArrayList<OnVivoAccountChangedListener>();
    private OnVivoPayResultListener payListener;

    public VivoUnionManager(Context context) {
    }

    public void registVivoAccountChangeListener(OnVivoAccountChangedListener listener) {
        accountListeners.add(listener);
    }

    public void unRegistVivoAccountChangeListener(OnVivoAccountChangedListener listener) {
        accountListeners.remove(listener);
    }

    public void bindUnionService() {
    }

    public void unBindUnionServie() {
    }

    public void startLogin(String appId) {
        String openId = "vivo" + Integer.toHexString((StandIn.account + "@" + appId).hashCode());
        for (OnVivoAccountChangedListener listener : new ArrayList<OnVivoAccountChangedListener>(accountListeners)) {
            listener.onAccountLogin(StandIn.account, openId, openId + ":" + appId);
        }
    }

    public void showVivoAssitView(Activity activity) {
    }

    public void hideVivoAssitView(Activity activity) {
    }

    public void initVivoPaymentAndRecharge(Context context, OnVivoPayResultListener listener) {
        payListener = listener;
    }

    public void cancelVivoPaymentAndRecharge(OnVivoPayResultListener listener) {
        payListener = null;
    }

    public void payment(Context context, Bundle bundle) {
        if (payListener != null) {
            payListener.payResult(bundle.getString("transNo"), StandIn.paid, StandIn.paid ? "0" : "cancel",
                    StandIn.paid ? "paid" : "cancelled");
        }
    }
}
