// Stand-in for the Zhangyue channel SDK, which can't be had here.
package com.zhangyue.pay;

import android.app.Activity;

import standin.StandIn;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Unpaid (an error) unless StandIn.paid; a payment made reports nothing here. */
    public void pay(String info, PayListener listener) {
        if (!StandIn.paid) {
            listener.onPayError(-1, "cancel");
        }
    }
}
