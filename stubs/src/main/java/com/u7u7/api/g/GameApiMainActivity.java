// Stand-in for the u7 channel SDK, which can't be had here.
package com.u7u7.api.g;

import android.app.Activity;
import android.os.Bundle;

import standin.StandIn;

/** The pay screen: answers paid when StandIn.paid is set, else cancels. */
public class GameApiMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(StandIn.paid ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
