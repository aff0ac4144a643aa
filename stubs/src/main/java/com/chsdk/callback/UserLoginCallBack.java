// Stand-in for the CH channel SDK, which can't be had here.
package com.chsdk.callback;

public abstract class UserLoginCallBack {
    public abstract void Success(long userId, String token);

    public abstract void Fail(String errInfo);

    public abstract void Canel();
}
