// Stand-in for the fanyue channel SDK, which can't be had here.
package com.fanyue.fygamesdk;

public class LoginCallbackInfo {
    public int resultCode;
    public String userId;
    public String fyid;

    @Override
    public String toString() {
        return "resultCode=" + resultCode + " userId=" + userId + " fyid=" + fyid;
    }
}
