// Stand-in for the Fulibao channel SDK, which can't be had here.
package com.benshouji.fulibaoandroidsdk;

public interface PayListener {
    void onPaySuccess();

    void onPayFail(String msg);
}
