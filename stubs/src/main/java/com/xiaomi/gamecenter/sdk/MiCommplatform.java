// Stand-in for the Mi channel SDK, which can't be had here.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;

import standin.StandIn;

public class MiCommplatform {
    private static MiCommplatform instance;
    private final MiAppInfo appInfo;

    private MiCommplatform(MiAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public static void Init(Activity activity, MiAppInfo appInfo) {
        instance = new MiCommplatform(appInfo);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        String id = StandIn.account + "@" + appInfo.getAppId();
        listener.onLoginProcess(0, new MiAccountInfo(id.hashCode() & 0xffffffffL, StandIn.account,
                Integer.toHexString(id.hashCode())));
    }

    public void miUniPayOnline(Activity activity, MiBuyInfoOnline info, Bundle extras, OnPayProcessListener listener) {
        listener.onPayProcess(StandIn.paid ? 0 : -1);
    }

    public boolean canOpenEntrancePage() {
        return false;
    }
}
