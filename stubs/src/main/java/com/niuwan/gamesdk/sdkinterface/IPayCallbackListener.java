// Stand-in for the huasuo channel SDK, which can't be had here.
package com.niuwan.gamesdk.sdkinterface;

import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;

public interface IPayCallbackListener {
    void onNiuPaySuccess(NiuOrderInfo orderInfo);

    void onNiuPayFail(int errorStatus);
}
