// Stand-in for the Fulibao channel SDK, which can't be had here.
package com.benshouji.fulibaoandroidsdk;

import android.content.Context;

public class Api {
    /** Answers an order request at once: it succeeds for a signed-in user, a positive amount and count. */
    public static void requestSeq(Context context, ApiAsyncTask.ApiRequestListener listener, Class<?> responseClass,
                                  MsgCpOrderRequest request) {
        boolean succeed = request.sdkuid != null && request.sdkuid.length() > 0 && request.amount > 0
                && request.itemcount > 0;
        listener.onSuccess(context, succeed ? "ok" : "refused", new MsgCpOrderResponse(succeed));
    }
}
