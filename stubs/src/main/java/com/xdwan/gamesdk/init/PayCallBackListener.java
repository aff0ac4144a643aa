// Stand-in for the XDwan channel SDK, which can't be had here.
package com.xdwan.gamesdk.init;

import com.xdwan.gamesdk.bean.OrderInfo;

public interface PayCallBackListener {
    void callback(int position, OrderInfo orderInfo);
}
