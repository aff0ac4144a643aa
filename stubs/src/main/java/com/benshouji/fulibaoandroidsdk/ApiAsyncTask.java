// Stand-in for the Fulibao channel SDK, which can't be had here.
package com.benshouji.fulibaoandroidsdk;

import android.content.Context;

public class ApiAsyncTask {
    public interface ApiRequestListener {
        void onSuccess(Context context, String msg, Object object);

        void onError(Context context, String msg, int code);
    }
}
