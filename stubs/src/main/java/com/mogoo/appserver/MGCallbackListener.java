// Stand-in for the Mogoo channel SDK, which can't be had here.
package com.mogoo.appserver;

public interface MGCallbackListener {
    void callback(int code, String msg);
}
