// Stand-in for the Gionee channel SDK, which can't be had here.
package com.gionee.gamesdk;

import android.app.Activity;

import standin.StandIn;

public class GamePayer {
    public GamePayer(Activity activity) {
    }

    public abstract class GamePayCallback {
        public abstract void onPaySuccess();

        public abstract void onPayCancel();

        public abstract void onPayFail(String reason);
    }

    public void pay(OrderInfo orderInfo, GamePayCallback callback) {
        if (StandIn.paid) {
            callback.onPaySuccess();
        } else {
            callback.onPayCancel();
        }
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
