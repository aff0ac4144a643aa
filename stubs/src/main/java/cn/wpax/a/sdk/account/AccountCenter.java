// Stand-in for the Shxj channel SDK, which can't be had here.
package cn.wpax.a.sdk.account;

import android.app.Activity;
import android.content.Intent;

/** Leads to the sign-in screen, SignInActivity, whose result the host hands back. */
public class AccountCenter {
    public static Intent buildSignInIntent(SignInRequest request, Activity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra("appId", request.appId);
        intent.putExtra("appKey", request.appKey);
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
