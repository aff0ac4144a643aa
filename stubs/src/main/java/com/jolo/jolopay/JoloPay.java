// Stand-in for the jolo channel SDK, which can't be had here.
package com.jolo.jolopay;

import android.content.Intent;

public class JoloPay {
    public interface onPayResult {
        void onPay(int code, Intent data);
    }
}
