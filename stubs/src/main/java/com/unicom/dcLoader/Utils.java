// Stand-in for the unipay channel SDK, which can't be had here.
package com.unicom.dcLoader;

import android.app.Activity;
import android.app.Application;

import standin.StandIn;

public class Utils {
    private static final Utils instance = new Utils();

    public interface UnipayPayResultListener {
        void PayResult(String payCode, int resultCode, int extraCode, String message);
    }

    public static Utils getInstances() {
        return instance;
    }

    public void initSDK(Application application, UnipayPayResultListener listener) {
    }

    public void initPayContext(Activity activity, UnipayPayResultListener listener) {
    }

    public void payOnlineWithWostre(Activity activity, String payCode, String type, String orderId,
            UnipayPayResultListener listener) {
        if (StandIn.paid) {
            listener.PayResult(payCode, 1, 0, "paid");
        } else {
            listener.PayResult(payCode, 3, 0, "cancelled");
        }
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }
}
