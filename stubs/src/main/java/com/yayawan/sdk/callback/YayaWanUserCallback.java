// Stand-in for the yayawan channel SDK, which can't be had here.
package com.yayawan.sdk.callback;

import com.yayawan.sdk.domain.User;

public interface YayaWanUserCallback {
    void onSuccess(User user, int cmd);

    void onError(int cmd);

    void onCancel();

    void onLogout();
}
