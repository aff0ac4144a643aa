// Stand-in for the jodo channel SDK, which can't be had here.
package com.jodo.paysdk.interfaces;

public interface InitCallbackListener {
    void onSdkInitFinished(int code, String result);
}
