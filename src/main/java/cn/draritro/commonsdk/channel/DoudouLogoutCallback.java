/*
 * Reports the Doudou logout outcome straight to the adapter's callback via logoutOnFinish: code 0
 * gives 0 with a success message, and anything else gives -1 with a failure message.
 */
package cn.draritro.commonsdk.channel;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouLogoutCallback implements FHSDK.Callback {
        final DoudouSdk sdk;

        DoudouLogoutCallback(DoudouSdk sdkAdapter) {
            this.sdk = sdkAdapter;
        }

        @Override
        public void callback(int code, String message, Map data) {

            if ("0".equals(code + "")) {
            	sdk.callback.logoutOnFinish("注销成功", 0);
            } else {
            	sdk.callback.logoutOnFinish("注销失败", -1);
            }
        }
    }
