// Stand-in for the CH channel SDK, which can't be had here.
package com.chsdk.callback;

public abstract class HttpDataCallBack {
    public abstract void HttpSuccess(String strData);

    public abstract void HttpFail(int errorcode);
}
