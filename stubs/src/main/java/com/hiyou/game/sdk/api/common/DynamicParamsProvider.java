// Stand-in for the HiYou channel SDK, which can't be had here.
package com.hiyou.game.sdk.api.common;

public interface DynamicParamsProvider {
    int getServerId();

    String getRoleName();

    String createNewOrderId();

    String getExtension1();

    String getExtension2();
}
