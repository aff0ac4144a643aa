// Stand-in for the Zhidian channel SDK, which can't be had here.
package com.zhidian.gamesdk.manager;

public enum Menu {
    CENTER, FORUM, CUSTOMSERVER, PAYHISTORY, STRATEGY, PURSE
}
