// Stand-in for the xunlei channel SDK, which can't be had here.
package com.xunlei.niux.mobilegame.sdk.listener;

import com.xunlei.niux.mobilegame.sdk.vo.User;

public class NiuxMobileGameListener {
    public void onSDKInitialized(int state) {
    }

    public void onLoginFinish(int state, User user) {
    }

    public void onLogout() {
    }

    public void onChargeStart(int state, String tradeNo, String orderNo) {
    }

    public void onChargeFinish(int state, String tradeNo, String orderNo) {
    }

    public void onAcitvityFinish() {
    }
}
