// Stand-in for the Ddle channel SDK, which can't be had here.
package com.plugin.interfaces;

public interface SDKListener {
    void onFinish(Object paramObject);
}
