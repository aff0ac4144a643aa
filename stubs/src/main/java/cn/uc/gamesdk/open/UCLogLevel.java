// Stand-in for the UC channel SDK, which can't be had here.
package cn.uc.gamesdk.open;

public enum UCLogLevel {
    DEBUG
}
