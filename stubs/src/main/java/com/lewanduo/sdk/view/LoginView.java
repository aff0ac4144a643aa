// Stand-in for the Lewan channel SDK, which can't be had here.
package com.lewanduo.sdk.view;

public class LoginView {
    public interface LoginStateInfo {
        void onLoginSuccess(String json);

        void onLoginFailed(String json);

        void onLoginCancel();
    }
}
