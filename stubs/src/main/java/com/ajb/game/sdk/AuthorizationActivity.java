// Stand-in for the ajb channel SDK, which can't be had here.
package com.ajb.game.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.constant.SdkConfig;

/** Signs in the stand-in account and returns the authorization result. */
public class AuthorizationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameInterface.signIn();
        setResult(SdkConfig.GAME_AUTHORIZATION_RESULT_SUCCESS);
        finish();
    }
}
