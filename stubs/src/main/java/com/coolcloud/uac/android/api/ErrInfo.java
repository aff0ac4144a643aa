// Stand-in for the Coolpad channel SDK, which can't be had here.
package com.coolcloud.uac.android.api;

public class ErrInfo {
}
