// Stand-in for the Pada channel SDK, which can't be had here.
package com.pada.gamesdk.sdkinterface;

import com.pada.padasf.sdk.entry.PadaOrderInfo;

public interface IPayCallbackListener {
    void onPadaPaySuccess(PadaOrderInfo orderInfo);

    void onPadaPayFail(int errorCode);
}
