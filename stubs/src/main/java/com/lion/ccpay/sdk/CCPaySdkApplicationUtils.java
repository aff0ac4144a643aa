// Stand-in for the CCPay channel SDK, which can't be had here.
package com.lion.ccpay.sdk;

import android.app.Application;

public class CCPaySdkApplicationUtils {
    private static final CCPaySdkApplicationUtils instance = new CCPaySdkApplicationUtils();

    public static CCPaySdkApplicationUtils getInstance(Application application) {
        return instance;
    }
}
