// Stand-in for the wandou channel SDK, which can't be had here.
package com.wandoujia.mariosdk.plugin.api.model.callback;

public interface WandouAccountListener {
    void onLoginSuccess();

    void onLoginFailed(int errorCode, String errorInfo);

    void onLogoutSuccess();
}
