// Stand-in for the ajb channel SDK, which can't be had here.
package com.ajb.ajb_game_sdk_lib.constant;

public class SdkConfig {
    public static final int GAME_AUTHORIZATION_REQUEST = 4401;
    public static final int GAME_AUTHORIZATION_RESULT_SUCCESS = 1;
    public static final int GAME_SECONDARY_AUTHORIZATION_RESULT_SUCCESS = 2;
    public static final int GAME_AUTHORIZATION_RESULT_FAIL = 3;
}
