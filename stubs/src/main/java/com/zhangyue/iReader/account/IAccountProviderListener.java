// Stand-in for the Zhangyue channel SDK, which can't be had here.
package com.zhangyue.iReader.account;

public interface IAccountProviderListener {
    void onError(int errorCode);

    void onResult(boolean success, String uid, String accessToken);
}
