// Stand-in for the CH channel SDK, which can't be had here.
package com.chsdk.entity;

public class PayOrderEntity {
}
