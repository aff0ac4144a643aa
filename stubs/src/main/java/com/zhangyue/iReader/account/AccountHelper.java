// Stand-in for the Zhangyue channel SDK, which can't be had here.
package com.zhangyue.iReader.account;

import android.app.Activity;

import standin.StandIn;

public class AccountHelper {
    private final String appId;
    private final IAccountProviderListener listener;

    public AccountHelper(String appId, IAccountProviderListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    /** Signs in StandIn.account for this app id. */
    public void getAccount(Activity activity, boolean force) {
        listener.onResult(true, "zy_" + StandIn.account, "zy-token-" + StandIn.account + "-" + appId);
    }
}
