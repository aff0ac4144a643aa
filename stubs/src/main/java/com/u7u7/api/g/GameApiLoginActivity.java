// Stand-in for the u7 channel SDK, which can't be had here.
package com.u7u7.api.g;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandIn;

/** The login screen: signs in the stand-in account and returns its user name. */
public class GameApiLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("username", StandIn.account));
        finish();
    }
}
