/*
 * Passes the Nubia payment result to the common charge callback. Code 0 stays 0 for success, and
 * every other code becomes -2. The raw code is logged first.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.nubia.sdk.CallbackListener;

class NubiaPayCallback extends CallbackListener {
    final PlatformNubiaAdapter owner;

    NubiaPayCallback(PlatformNubiaAdapter platformNubiaAdapter) {
        owner = platformNubiaAdapter;
    }

    @Override
    public void callback(int resultCode, Object data) {
        DebugLog.logObject("pay call back responseCode is " + resultCode);
        switch (resultCode) {
            case 0:
                LoginHelper.notifyChargeResult(owner.callBack, 0);
                break;
            default:
                LoginHelper.notifyChargeResult(owner.callBack,-2);
                break;
        }
    }
}
