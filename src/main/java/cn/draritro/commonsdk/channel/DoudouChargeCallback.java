/*
 * Maps the Doudou SDK's payment callback onto the shared charge result: 0 when the code is 0, and
 * -2 for every other code.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouChargeCallback implements FHSDK.Callback {
        final DoudouSdk sdk;

        DoudouChargeCallback(DoudouSdk sdkAdapter) {
            this.sdk = sdkAdapter;
        }

        @Override
        public void callback(int code, String message, Map data) {
            // Only code 0 matches here, and message and data are never read.
            if ("0".equals(code + "")) {
                LoginHelper.notifyChargeResult(sdk.callback, 0);
            } else {
            	LoginHelper.notifyChargeResult(sdk.callback, -2);
            }
        }
    }
