// Stand-in for the Mogoo channel SDK, which can't be had here.
package com.mogoo.appserver;

import android.content.Context;
import android.os.Bundle;

import com.mogoo.bean.UserInfo;
import com.mogoo.common.PaymentTO;
import com.mogoo.listener.DialogListener;
import com.mogoo.listener.ExitGameListener;
import com.mogoo.listener.PaymentListener;
import com.mogoo.listener.ServiceListener;

import standin.StandIn;

/** Init answers 200. Login, logout and account switch answer through the listeners set here. */
public abstract class MGBaseAbstract {
    private static MGBaseAbstract instance;
    private String appId;
    private DialogListener loginListener;
    private ServiceListener logoutListener;
    private DialogListener switchAccountListener;

    public static synchronized MGBaseAbstract getInstance(Class<? extends MGBaseAbstract> type, Context context,
            String appId, String appKey) {
        if (instance == null) {
            try {
                instance = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        instance.appId = appId;
        return instance;
    }

    public void mgInit(Context context, boolean landscape, MGCallbackListener listener) {
        listener.callback(200, "init");
    }

    public void setMgLoginListener(DialogListener listener) {
        loginListener = listener;
    }

    public void setMgLogoutListener(ServiceListener listener) {
        logoutListener = listener;
    }

    public void setMgSwitchAccountListener(DialogListener listener) {
        switchAccountListener = listener;
    }

    /** Signs in StandIn.account and keeps it in the SDK's preferences. */
    public void mgLogin(Context context) {
        String account = StandIn.account;
        String mid = "mg" + appId + "_" + account;
        context.getSharedPreferences("mogoo_sdk", Context.MODE_PRIVATE).edit().putString("mg_prefix_mid", mid)
                .putString("mg_prefix_username", account).putString("mg_prefix_gameid", appId).commit();
        Bundle values = new Bundle();
        values.putString("mg_prefix_mid", mid);
        values.putString("mg_prefix_token", "token-" + appId + "-" + account);
        loginListener.onComplete(values);
    }

    public void mgLogout(Context context) {
        context.getSharedPreferences("mogoo_sdk", Context.MODE_PRIVATE).edit().clear().commit();
        logoutListener.onComplete(new Bundle());
    }

    /** Unpaid (cancelled) unless StandIn.paid. */
    public void mgPayment(Context context, PaymentTO payment, PaymentListener listener) {
        if (StandIn.paid) {
            listener.onComplete(new Bundle());
        } else {
            listener.onCannel();
        }
    }

    /** No exit view of the SDK's own. */
    public void mgExitGame(Context context, ExitGameListener listener) {
        listener.onNoThdExit();
    }

    public void mgSendGameInfo(Context context, UserInfo userInfo) {
    }

    public void mgDestroy(Context context) {
    }
}
