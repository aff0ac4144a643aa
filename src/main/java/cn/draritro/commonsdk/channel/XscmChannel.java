/*
 * Connects the common SDK interface to the FFSDK library, which reports results through callback
 * objects rather than activity results. init2 must run first, because it stores the activity and
 * common callback that every Xscm callback class reads, registers the game and sets the
 * switch-account listener. login2, charge and isExitAvailable open FFSDK views whose callbacks
 * report through callBack. relogin sets pendingLoginInfo and switchingAccount before asking FFSDK
 * to switch, and XscmSwitchAccountCallback uses that flag to decide between logging in again and
 * telling the game that the account changed.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ff.gamesdk.FFSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class XscmChannel implements ChannelSdkApi {

    private final String channelName = "xscm";
    private String appId;
    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Set by XscmLoginCallback on success. While it is empty, createOrder and extended-data
     * uploads return early.
     */
    static String userId;
    static long loginTime = 0L;

    String accountId;


    @Override
    public void init2(Activity act, CommonSdkInitInfo initInfo, CommonSdkCallBack backCall) {
        activity = act;
        callBack = backCall;
        // Prepending "" turns the app id into a String whatever type getAppId returns.
        appId = "" + PhoneInfoUtil.getAppId(activity);
        // The orientation string comes from initInfo: "landscape" if isLandScape is true,
        // otherwise "portrait".
        FFSDK.ff_registerGame(activity, appId, initInfo.isLandScape() ? "landscape" : "portrait",
                new XscmInitCallback(this));
        FFSDK.ff_setSwitchAccountCallback(new XscmSwitchAccountCallback(this));
        // Every session uses game area "1".
        FFSDK.ff_setGameArea("1");
    }

    @Override
    public void login2(Activity act, CommonSdkLoginInfo loginInfo) {
        activity = act;
        loginTime = System.currentTimeMillis();
        FFSDK.ff_loginView(activity, new XscmLoginCallback(this));
    }

    @Override
    public void charge(Activity act, CommonSdkChargeInfo chargeInfo) {
        activity = act;

        // The amount goes through as its raw value in text, so 600 is sent as "600".
        FFSDK.ff_payView(activity, chargeInfo.getOrderId(), chargeInfo.getProductName(), chargeInfo.getAmount() + "", chargeInfo.getCallBackInfo(),
                new XscmPayCallback(this));
    }


    @Override
    public boolean isExitAvailable(Activity act) {
        activity = act;
        // Opens the exit view and returns true so the caller leaves exit handling to this channel.
        // XscmQuitCallback reports the quit.
        FFSDK.ff_outView(activity, new XscmQuitCallback(this));
        return true;
    }

    @Override
    public boolean isPayAvailable(Activity act) {
        activity = act;
        return false;
    }


    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public void relogin(Activity act, CommonSdkLoginInfo loginInfo) {
        activity = act;
        // Both fields must be set before ff_switchAccount, because the switch callback reads them.
        pendingLoginInfo = loginInfo;
        switchingAccount = true;
        FFSDK.ff_switchAccount(activity);
    }

    @Override
    public boolean isAccountCenterSupported(Activity act) {
        activity = act;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity act, boolean visible) {
        activity = act;
    }

    @Override
    public void logout2(Activity act) {

    }

    @Override
    public void submitExtendData2(Activity act, CommonSdkExtendData extendData) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        new Thread(new XscmExtendDataTask(this, act, extendData)).start();
    }

    @Override
    public boolean isSwitchAccountSupported(Activity act) {
        // Returns true to match the relogin path through ff_switchAccount.
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity1) {
        DebugLog.logObject(userId);
        if (TextUtils.isEmpty(userId)) {
            // Returns the string "null" here, while the other failure paths return a null
            // reference.
            return "null";
        }

        chargeInfo.setUid(userId);

        String responseStr = PlatformApi.getInstance(activity1).createOrder(chargeInfo, "xscm");
        try {
            if (TextUtils.isEmpty(responseStr)) {
                return null;
            }

            JSONObject jsonObject = new JSONObject(responseStr);
            if (jsonObject.has("order_id")) {
                return jsonObject.getString("order_id");
            } else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Written by relogin, then read and cleared by XscmSwitchAccountCallback, which is why the
     * fields are package-visible.
     */
    CommonSdkLoginInfo pendingLoginInfo;
    boolean switchingAccount;
}
