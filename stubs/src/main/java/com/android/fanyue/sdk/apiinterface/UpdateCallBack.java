// Stand-in for the 65 channel SDK, which can't be had here.
package com.android.fanyue.sdk.apiinterface;

import com.android.fanyue.sdk.bean.update.UpdateMessage;

public interface UpdateCallBack {
    void success(UpdateMessage msg);

    void faile(String msg);

    void noUpdate();
}
