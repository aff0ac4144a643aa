// Stand-in for the Pada channel SDK, which can't be had here.
package com.pada.gamesdk.sdkinterface;

public interface ILoginCallbackListener {
    void onPadaLoginSuccess();

    void onPadaLoginFail(int code);
}
