// Stand-in for the Anzhi channel SDK, which can't be had here.
package com.anzhi.usercenter.sdk.inter;

public interface InitCallback {
    void onInitFinish(int code);
}
