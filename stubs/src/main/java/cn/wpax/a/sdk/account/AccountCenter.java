// Stand-in for the Shxj channel SDK, which can't be had here.
package cn.wpax.a.sdk.account;

import android.app.Activity;
import android.content.Intent;

import standin.StandIn;

/**
 * The sign-in screen would set the signed-in account as its result. The stand-in has no screen: the
 * intent it builds already carries that result, and the host hands it back with RESULT_OK.
 */
public class AccountCenter {
    public static Intent buildSignInIntent(SignInRequest request, Activity activity) {
        Intent intent = new Intent("cn.wpax.a.sdk.SIGN_IN");
        intent.putExtra("userId", request.appId + "-" + StandIn.account);
        intent.putExtra("username", StandIn.account);
        intent.putExtra("accessToken", "token-" + request.appKey + "-" + StandIn.account);
        return intent;
    }

    public static SignInResponse buildSignInResponse(int resultCode, Intent data) {
        SignInResponse response = new SignInResponse();
        if (resultCode != Activity.RESULT_OK) {
            response.reject = true;
        } else if (data == null || data.getStringExtra("userId") == null) {
            response.error = true;
        } else {
            response.userId = data.getStringExtra("userId");
            response.username = data.getStringExtra("username");
            response.accessToken = data.getStringExtra("accessToken");
        }
        return response;
    }
}
