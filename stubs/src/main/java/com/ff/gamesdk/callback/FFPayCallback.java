// Stand-in for the xscm channel SDK, which can't be had here.
package com.ff.gamesdk.callback;

import android.app.Activity;
import android.content.Context;

public interface FFPayCallback {
    void onPayStart(Activity activity, String billNo);

    void onPaySuccess(Context context, String billNo, String amount, String extra);

    void onPayFailed(Context context, String billNo, String amount, String extra);
}
