// Stand-in for the huasuo channel SDK, which can't be had here.
package com.niuwan.gamesdk.sdkinterface;

public interface ILoginCallbackListener {
    void onNiuLoginSuccess();

    void onNiuLoginFail(int loginStatus);
}
