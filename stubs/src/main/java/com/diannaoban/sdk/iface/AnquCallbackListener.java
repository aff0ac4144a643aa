// Stand-in for the Anqu channel SDK, which can't be had here.
package com.diannaoban.sdk.iface;

public interface AnquCallbackListener {
    void callback(int code, Object data);
}
