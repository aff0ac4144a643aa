// Stand-in for the Shxj channel SDK, which can't be had here.
package cn.wpax.a.sdk.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandIn;

/** The sign-in screen: signs in the stand-in account for the app that the request names. */
public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("userId", getIntent().getStringExtra("appId") + "-" + StandIn.account);
        result.putExtra("username", StandIn.account);
        result.putExtra("accessToken", "token-" + getIntent().getStringExtra("appKey") + "-" + StandIn.account);
        setResult(RESULT_OK, result);
        finish();
    }
}
