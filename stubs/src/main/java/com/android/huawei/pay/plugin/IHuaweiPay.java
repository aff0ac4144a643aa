// Stand-in for the Huawei channel SDK, which can't be had here.
package com.android.huawei.pay.plugin;

import android.app.Activity;
import android.os.Handler;

import java.util.Map;

/** startPay sends the handler a message "what" whose obj is the result JSON (returnCode "0" when paid). */
public interface IHuaweiPay {
    void startPay(Activity activity, Map<String, Object> params, Handler handler, int what);
}
