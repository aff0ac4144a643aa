// Stand-in for the ajb channel SDK, which can't be had here.
package com.ajb.ajb_game_sdk_lib.net;

public class NetMessage {
}
