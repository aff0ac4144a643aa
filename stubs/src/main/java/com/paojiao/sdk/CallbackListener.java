// Stand-in for the Paojiao channel SDK, which can't be had here.
package com.paojiao.sdk;

import android.content.Context;
import android.os.Bundle;

public class CallbackListener {
    public CallbackListener(Context context) {
    }

    public void onError(Throwable throwable) {
    }

    public void onLoginSuccess(Bundle bundle) {
    }

    public void onLoginError(PJError error) {
    }

    public void onPaymentSuccess(String result) {
    }

    public void onPaymentCancel(Bundle bundle) {
    }
}
