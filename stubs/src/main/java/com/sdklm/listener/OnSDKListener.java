// Stand-in for the ShouMeng channel SDK, which can't be had here.
package com.sdklm.listener;

import com.sdklm.entity.CallbackInfo;

public interface OnSDKListener {
    void onPay(int resultCode);

    void onLogout(int resultCode);

    void onLogin(CallbackInfo info, int stateCode);

    void onInit(int resultCode);
}
