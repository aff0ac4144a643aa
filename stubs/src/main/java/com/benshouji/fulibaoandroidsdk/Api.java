// Stand-in for the Fulibao channel SDK, which can't be had here.
package com.benshouji.fulibaoandroidsdk;

import android.content.Context;

public class Api {
    /** Answers an order request at once with a succeeded order response. */
    public static void requestSeq(Context context, ApiAsyncTask.ApiRequestListener listener, Class<?> responseClass,
                                  MsgCpOrderRequest request) {
        listener.onSuccess(context, "ok", new MsgCpOrderResponse());
    }
}
