// Stand-in for the Syzj channel SDK, which can't be had here.
package com.sjwyx.app.paysdk.util;

import android.content.Context;
import android.os.Bundle;

import com.sjwyx.app.paysdk.domain.OrderInfo;
import com.sjwyx.app.paysdk.domain.SdkInfo;
import com.sjwyx.app.paysdk.event.CallbackListener;

import standin.StandIn;

public class PaySdk {
    private static PaySdk instance;
    private final Context context;
    private final SdkInfo sdkInfo = new SdkInfo();

    private PaySdk(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PaySdk getInstance(Context context) {
        if (instance == null) {
            instance = new PaySdk(context);
        }
        return instance;
    }

    public void init() {
    }

    public void login(CallbackListener listener) {
        Bundle result = new Bundle();
        result.putLong("mid", Math.abs((context.getPackageName() + ":" + StandIn.account).hashCode()));
        result.putString("account", StandIn.account);
        result.putString("cpAuthtoken", "token-" + StandIn.account);
        listener.onSucc(result);
    }

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void pay(OrderInfo orderInfo, CallbackListener listener) {
        if (StandIn.paid) {
            listener.onSucc(new Bundle());
        } else {
            listener.onFail(new Bundle());
        }
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
