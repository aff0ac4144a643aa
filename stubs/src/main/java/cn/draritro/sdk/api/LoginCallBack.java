// Stand-in for the platform's own account and payment SDK, which can't be had here.
package cn.draritro.sdk.api;

public interface LoginCallBack {
    void callback(int code, String uid, String time, String sign, String extra);
}
