// Stand-in for the QMYX channel SDK, which can't be had here.
package com.haobangnet.gamesdk;

public enum QMYXLogLevel {
    DEBUG
}
