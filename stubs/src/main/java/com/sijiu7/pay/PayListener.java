// Stand-in for the Sijiu channel SDK, which can't be had here.
package com.sijiu7.pay;

public interface PayListener {
    void paySuccess(String msg);

    void payFail(String msg);
}
