/*
 * Adapts the common channel interface to KPSuperSDK under the channel name "kaopu". init2 only
 * starts SDK auth; the init result and the logout listener come from KaopuAuthCallback. login2,
 * charge and account switching hand off to SDK calls whose results return through
 * KaopuLoginCallback, KaopuPayCallback and KaopuLogoutCallback, which update uid, username and
 * reloginPending on this object. createOrder needs the uid stored by a successful login, and the
 * static hooks forward host lifecycle events to the SDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kaopu.supersdk.api.KPSuperSDK;
import com.kaopu.supersdk.model.params.PayParams;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class KaopuChannel
        implements ChannelSdkApi {
    private final String channelName = "kaopu";
    static Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Static so KaopuExtendDataReporter can read it; set by KaopuLoginCallback.onLoginSuccess.
     */
    static String uid;
    /**
     * Reset by each login2 call; the extend-data report sends the current time minus this, in
     * whole seconds.
     */
    static long loginTime = 0;
    String username;
    /**
     * Set by KaopuLogoutCallback.onSwitch, which has already reported the relogin, so the next
     * relogin call only clears it instead of logging in again.
     */
    boolean reloginPending = false;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo initInfo,
                    CommonSdkCallBack callBack) {
        KaopuChannel.activity = activity;
        this.callBack = callBack;
        // Parameters for KPSuperSDK.auth; screenType is "1" in landscape and "2" otherwise.
        HashMap hashMap = new HashMap();
        hashMap.put("gameName", PhoneInfoUtil.getGameName(activity));
        hashMap.put("screenType", initInfo.isLandScape() ?
                "1" : "2");
        hashMap.put("fullScreen", "true");
        hashMap.put("param", "");
        // onCreate is called before auth.
        KPSuperSDK.onCreate(activity);
        // Init finishes asynchronously: initOnFinish is sent from KaopuAuthCallback, not from this
        // method.
        KPSuperSDK.auth(KaopuChannel.activity, hashMap, new KaopuAuthCallback(this));
        Log.e("123", "KPSuperSDK.auth");

    }

    @Override
    public void login2(Activity activity,
                    final CommonSdkLoginInfo loginInfo) {
        KaopuChannel.activity = activity;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        DebugLog.logObject("登陆开始--");
        // KaopuLoginCallback stores uid and username on success and sends both failure and cancel
        // to reportLoginFailed.
        KPSuperSDK.login(activity, new KaopuLoginCallback(this), "");
    }

    void reportLoginFailed() {

        // Login failure and cancel both end here with code -1.
        LoginHelper.notifyLoginResult(KaopuChannel.activity, callBack, -1);

    }

    @Override
    public void charge(Activity activity,
                   final CommonSdkChargeInfo chargeInfo) {
        KaopuChannel.activity = activity;

        // When the SDK reports no login, only a toast is shown and callBack gets no charge result.
        if (!KPSuperSDK.isLogin()) {
            Toast.makeText(activity, "请先登录",
                    Toast.LENGTH_LONG).show();
        } else {
            PayParams payParams = new PayParams();
            // Integer division, so 650 becomes 6 and any amount under 100 becomes 0.
            payParams.setAmount(chargeInfo.getAmount() / 100);
            payParams.setGamename(KPSuperSDK.getGameName());
            payParams.setGameserver(chargeInfo.getServerId());
            payParams.setRolename(chargeInfo.getRoleId());
            payParams.setOrderid(chargeInfo.getOrderId());
            payParams.setCustomPrice(true);
            String customText = chargeInfo.getProductName();
            // The description replaces the product name as the custom text when it is not empty.
            if (!TextUtils.isEmpty(chargeInfo.getDes()))
                customText = chargeInfo.getDes();

            payParams.setCustomText(customText);
            KPSuperSDK.pay(activity, payParams, "",
                    new KaopuPayCallback(this));
        }
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        KaopuChannel.activity = activity;
        return false;
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        KaopuChannel.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public void relogin(Activity activity,
                    CommonSdkLoginInfo loginInfo) {
        KaopuChannel.activity = activity;
        // After onSwitch the relogin is already done, so the flag is consumed and login2 is
        // skipped; otherwise a normal login starts.
        if (reloginPending) {
            reloginPending = false;
        } else {
            login2(activity, loginInfo);
        }

    }

    @Override
    public boolean isPayAvailable(Activity activity) {
        KaopuChannel.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {
        KaopuChannel.activity = activity;

    }

    public static void onStop(Activity activity) {
        KPSuperSDK.onStop(activity);
    }

    @Override
    public void logout2(Activity activity) {
        KaopuChannel.activity = activity;
        // Tears down the SDK with onDestroy and release; no logout result is sent to callBack from
        // here.
        KPSuperSDK.onDestroy(activity);
        KPSuperSDK.release();
    }

    @Override
    public void submitExtendData2(Activity activity,
                    CommonSdkExtendData extendData) {
        // Nothing is reported until a login has stored uid. Unlike most other entry points, this
        // method does not update activity.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        new Thread(new KaopuExtendDataReporter(this, activity, extendData)).start();

    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        KaopuChannel.activity = activity;
        // Only requests an SDK logout and returns false; the flags change only if the SDK later
        // calls KaopuLogoutCallback.
        KPSuperSDK.logoutAccount();
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo,
                         Activity activity) {
        // 生成CP自己的订单号
        DebugLog.logObject(uid);
        // Without a uid, this returns the literal string "null", not a null reference.
        if (TextUtils.isEmpty(uid))
            return "null";
        chargeInfo.setUid(uid);
        String resultInfo = PlatformApi.getInstance(activity).createOrder(chargeInfo, channelName);
        {
            // Returns the order_id of the JSON reply, so {"order_id":"K9"} gives "K9". An empty
            // reply, a missing key or unparseable JSON gives null.
            try {
                if (TextUtils.isEmpty(resultInfo)) {
                    return null;
                } else {
                    JSONObject jsonObject = new JSONObject(resultInfo);
                    if (!jsonObject.has("order_id")) {
                        return null;
                    } else {
                        return jsonObject.getString("order_id");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * These static methods forward host lifecycle events straight to KPSuperSDK and need no
     * channel instance.
     */
    public static void onResume(Activity activity) {

        KPSuperSDK.onResume(activity);
    }

    public static void onPause(Activity activity) {
        KPSuperSDK.onPause(activity);
    }

    public static void onRestart(Activity activity) {
        KPSuperSDK.onRestart(activity);
    }

    public static void onNewIntent(Intent intent) {
        KPSuperSDK.onNewIntent(intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {

        KPSuperSDK.onActivityResult(requestCode, resultCode, data);
    }

    public static void onStart(Activity activity) {
        KPSuperSDK.onStart(activity);
    }

    public static void onProxyCreate() {
        KPSuperSDK.onProxyCreate();
    }

    /**
     * Forwards the base context to the SDK's proxy attach hook.
     */
    public static void onProxyAttachBaseContext(Context base) {

        KPSuperSDK.onProxyAttachBaseContext(base);
    }
}
