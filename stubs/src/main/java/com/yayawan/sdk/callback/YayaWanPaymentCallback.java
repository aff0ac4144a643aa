// Stand-in for the yayawan channel SDK, which can't be had here.
package com.yayawan.sdk.callback;

import com.yayawan.sdk.domain.Order;
import com.yayawan.sdk.domain.User;

public interface YayaWanPaymentCallback {
    void onSuccess(User user, Order order, int cmd);

    void onError(int cmd);

    void onCancel();
}
