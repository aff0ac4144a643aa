// Stand-in for the Gfan channel SDK, which can't be had here.
package com.mappn.sdk.uc;

public class LoginControl {
    public interface Listener {
        void onComplete(LoginResult t);
    }
}
