// Stand-in for the Pada channel SDK, which can't be had here.
package com.pada.gamesdk;

import android.app.Activity;

import com.pada.gamesdk.sdkinterface.ILoginCallbackListener;
import com.pada.gamesdk.sdkinterface.IPayCallbackListener;
import com.pada.padasf.sdk.entry.PadaOrderInfo;

import standin.StandIn;

public class PadaSDKManager {
    private static PadaSDKManager instance;
    private int appId;
    private String appKey;
    private String roleId;

    public static PadaSDKManager init(Activity activity) {
        instance = new PadaSDKManager();
        return instance;
    }

    public static PadaSDKManager getInstance() {
        return instance;
    }

    public void initialAppInfo(int appId, String appKey, int flag) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void padaLogin(Activity activity, ILoginCallbackListener listener) {
        roleId = appId + "-" + StandIn.account;
        listener.onPadaLoginSuccess();
    }

    public String getLoginRoleId() {
        return roleId;
    }

    public String getLoginRoleName() {
        return StandIn.account;
    }

    public String getLoginRoleToken() {
        return "token-" + appKey + "-" + StandIn.account;
    }

    public void padaPay(Activity activity, PadaOrderInfo orderInfo, IPayCallbackListener listener) {
        if (StandIn.paid) {
            listener.onPadaPaySuccess(orderInfo);
        } else {
            listener.onPadaPayFail(-1);
        }
    }
}
