// Stand-in for the iapppay channel SDK, which can't be had here.
package com.iapppay.mpay.ifmgr;

public interface IAccountExCallback {
    void onCallBack(int resultCode, String resultMsg, long uid);
}
