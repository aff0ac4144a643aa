// Stand-in for the vivo channel SDK, which can't be had here.
package com.vivo.sdkplugin.accounts;

public interface OnVivoAccountChangedListener {
    void onAccountLogin(String accountName, String openId, String authToken);

    void onAccountLoginCancled();

    void onAccountRemove(boolean isRemove);
}
