// Stand-in for the Momo channel SDK, which can't be had here.
package com.immomo.gamesdk.trade;

import android.content.Context;
import android.content.Intent;

public interface TradeIntentCallBack {
    void doSuccess(int code, Intent intent, Context context);

    void doFail(int code, String message, Context context);

    void doCancel(Context context);
}
