// Stand-in for the fanyue channel SDK, which can't be had here.
package com.fanyue.fygamesdk;

public class PayCallbackInfo {
    public int statusCode;

    @Override
    public String toString() {
        return "statusCode=" + statusCode;
    }
}
