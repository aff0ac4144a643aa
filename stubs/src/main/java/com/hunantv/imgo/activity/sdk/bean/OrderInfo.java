// Stand-in for the Mango channel SDK, which can't be had here.
package com.hunantv.imgo.activity.sdk.bean;

public class OrderInfo {
}
