// Stand-in for the ajb channel SDK, which can't be had here.
package com.ajb.game.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.ajb.ajb_game_sdk_lib.constant.SdkConfig;

import standin.StandIn;

/** Signs in the stand-in account and returns the authorization result. */
public class AuthorizationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK keeps its sign-in in its own preferences, where GameInterface reads it.
        getSharedPreferences("ajb_game_sdk", MODE_PRIVATE).edit().putString("signedIn", StandIn.account).commit();
        setResult(SdkConfig.GAME_AUTHORIZATION_RESULT_SUCCESS);
        finish();
    }
}
