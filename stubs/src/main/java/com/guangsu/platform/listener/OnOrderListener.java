// Stand-in for the Guangsu channel SDK, which can't be had here.
package com.guangsu.platform.listener;

import com.guangsu.platform.model.GSOrderInfo;

public interface OnOrderListener {
    void orderCallback(int code, GSOrderInfo orderInfo);
}
