// Stand-in for the Gfan channel SDK, which can't be had here.
package com.mappn.sdk.gfanpay;

public class GfanPay {
    public interface Listener {
        void onComplete(GfanPayResult t);
    }
}
