// Stand-in for the Momo channel SDK, which can't be had here.
package com.immomo.gamesdk.trade;

import android.app.Activity;
import android.content.Intent;

import com.immomo.gamesdk.exception.MDKException;

import standin.StandIn;

public class MDKTrade {
    private static final MDKTrade INSTANCE = new MDKTrade();

    public static MDKTrade getInstance() {
        return INSTANCE;
    }

    /** Unpaid (cancelled) unless StandIn.paid. */
    public void gotoPay(String productId, String orderId, MDKTradeType type, TradeIntentCallBack callBack,
            Activity activity) throws MDKException {
        if (StandIn.paid) {
            callBack.doSuccess(0, new Intent(), activity);
        } else {
            callBack.doCancel(activity);
        }
    }
}
