// Stand-in for the huasuo channel SDK, which can't be had here.
package com.niuwan.gamesdk;

import android.app.Activity;

import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;
import com.niuwan.gamesdk.sdkinterface.ILoginCallbackListener;
import com.niuwan.gamesdk.sdkinterface.IPayCallbackListener;

import standin.StandIn;

/** Login signs in standin.StandIn.account as a role of the app given to initialAppInfo; pay fails unless paid. */
public class NiuSDKManager {
    private static NiuSDKManager instance;
    private int appId;
    private String appKey;
    private String account;

    public static NiuSDKManager init(Activity activity) {
        instance = new NiuSDKManager();
        return instance;
    }

    public static NiuSDKManager getInstance() {
        return instance;
    }

    public void initialAppInfo(int appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void initialAppInfo(int appId, String appKey, int channel) {
        initialAppInfo(appId, appKey);
    }

    public void niuLogin(Activity activity, ILoginCallbackListener listener) {
        account = StandIn.account;
        listener.onNiuLoginSuccess();
    }

    public String getLoginRoleId() {
        return account == null ? null : ((account + ":" + appId).hashCode() & 0x7fffffff) + "";
    }

    public String getLoginRoleName() {
        return account;
    }

    public String getLoginRoleToken() {
        return account == null ? null : Integer.toHexString((account + ":" + appId + ":" + appKey).hashCode());
    }

    public void niuPay(Activity activity, NiuOrderInfo orderInfo, IPayCallbackListener listener) {
        if (StandIn.paid) {
            listener.onNiuPaySuccess(orderInfo);
        } else {
            listener.onNiuPayFail(-1);
        }
    }
}
