// Stand-in for the QMZS channel SDK, which can't be had here.
package com.qmzs.sdk.info;

public class OrderInfo {
}
