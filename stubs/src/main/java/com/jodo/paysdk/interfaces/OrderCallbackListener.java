// Stand-in for the jodo channel SDK, which can't be had here.
package com.jodo.paysdk.interfaces;

public interface OrderCallbackListener {
    void onOrderCallback(String orderid, int payState, String msg);
}
