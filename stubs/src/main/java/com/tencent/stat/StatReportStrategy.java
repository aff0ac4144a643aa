// Stand-in for the MTA statistics SDK of the ysdk channels, which can't be had here.
package com.tencent.stat;

public enum StatReportStrategy {
    APP_LAUNCH
}
