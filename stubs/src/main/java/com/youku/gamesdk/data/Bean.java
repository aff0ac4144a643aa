// Stand-in for the Youku channel SDK, which can't be had here.
package com.youku.gamesdk.data;

public class Bean {
}
