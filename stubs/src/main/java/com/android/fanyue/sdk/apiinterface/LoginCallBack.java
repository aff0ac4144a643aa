// Stand-in for the 65 channel SDK, which can't be had here.
package com.android.fanyue.sdk.apiinterface;

import com.android.fanyue.sdk.model.UserModel;

public interface LoginCallBack {
    void loginSuccess(UserModel model);

    void loginFaile(String msg);

    void backKey(String msg);
}
