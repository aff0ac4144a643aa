// Stand-in for the yaowan channel SDK, which can't be had here.
package com.yw.platform;

import android.app.Activity;

import com.yw.platform.base.model.YWAppInfo;

import standin.StandIn;

public class YWPlatform {
    public static final int LOGOUT_TO_RESET_AUTO_LOGIN_CONFIG = 1;
    private static final YWPlatform instance = new YWPlatform();
    private String appId = "";
    private boolean logined;

    public static YWPlatform getInstance() {
        return instance;
    }

    public void ywInital(YWAppInfo appInfo, YWCallBackListener.OnInitCompleteListener listener) {
        appId = appInfo.getAppId();
        listener.onComplete(0, "ok");
    }

    public void ywSetScreenOrientation(int orientation) {
    }

    public void ywLogin(Activity activity, YWCallBackListener.OnLoginProcessListener listener) {
        logined = true;
        listener.finishLoginProcess(0);
    }

    public void quickReg(Activity activity, YWCallBackListener.OnQuickRegProcessListener listener) {
        logined = true;
        listener.finishRegProcess(0);
    }

    public void ywSwitchAccount(Activity activity, YWCallBackListener.OnSwitchAccountListener listener) {
        logined = true;
        listener.onSwitchAccount(0);
    }

    public void ywLogout(int type, Activity activity) {
        logined = false;
    }

    public boolean isLogined(Activity activity) {
        return logined;
    }

    public long ywGetUid() {
        // The uid is the unsigned 32-bit hash of account@appId, not an id issued by the SDK's
        // server.
        return (StandIn.account + "@" + appId).hashCode() & 0xffffffffL;
    }

    public void ywPayForCoin(Activity activity, int rate, String coinName, String orderId, int amount, String extra,
            String serverId, String roleId, String roleName, String remark,
            YWCallBackListener.OnPayProcessListener listener) {
        // The result code rests on StandIn.paid alone, 0 or -1, not on a real payment.
        listener.finishPayProcess(StandIn.paid ? 0 : -1);
    }

    public void ywSubmitGameLog(Activity activity, String serverId, String serverName, String roleId, String roleName,
            String roleLevel, String remark, YWCallBackListener.onSubmitGameLogListener listener) {
    }

    public void ywFloatMenuView(Activity activity) {
    }

    public void ywHideFloatMenuView(Activity activity) {
    }
}
