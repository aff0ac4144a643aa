// Stand-in for the QMZS channel SDK, which can't be had here.
package com.qmzs.sdk.iface;

public interface IResponse {
    void onResponse(int resultCode, String msg, Object result);
}
