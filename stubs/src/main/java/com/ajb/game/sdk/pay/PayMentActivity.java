// Stand-in for the ajb channel SDK, which can't be had here.
package com.ajb.game.sdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandIn;

/** Answers 0 with data when paid, else cancels with none. */
public class PayMentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (StandIn.paid) {
            setResult(0, new Intent());
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
