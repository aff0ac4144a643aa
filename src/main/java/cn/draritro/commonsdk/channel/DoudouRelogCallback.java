/*
 * Continues an account switch. Once the Doudou SDK reports code 0, it starts a fresh login2 with
 * the login info captured at construction; other codes are ignored, so no result is reported for
 * them.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouRelogCallback implements FHSDK.Callback {
        final CommonSdkLoginInfo loginInfo;
        final DoudouSdk sdk;

        DoudouRelogCallback(DoudouSdk sdkAdapter, CommonSdkLoginInfo loginInfo) {
            this.sdk = sdkAdapter;
            this.loginInfo = loginInfo;
        }

        @Override
        public void callback(int code, String message, Map data) {
            if ("0".equals(code + "")) {
                sdk.login2(sdk.activity, loginInfo);
            }
        }
    }
