/*
 * Adapts the CH SDK to ChannelSdkApi. init2 initializes it, login2 and relogin open the login
 * panel with SdkLoginCallback, charge opens the pay panel with SdkPayCallback, and createOrder
 * gets an order id from the platform server. The static token gates both extend-data submission
 * and order creation, so neither proceeds until the token is set. login2 also stamps the static
 * loginTime and resets PhoneInfoUtil.isFirst.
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

import com.chsdk.core.CHSDKInstace;

import org.json.JSONException;
import org.json.JSONObject;

public class ChSdkAdapter implements ChannelSdkApi {

    private final String channelName = "ch";

    Activity activity;

    CommonSdkCallBack callback;

    /**
     * Static, so it can be read without an adapter instance; every login2 and relogin stamps it
     * again.
     */
    static long loginTime = 0;

    /**
     * Used as the user id for orders; while it is empty, createOrder returns "null" and
     * submitExtendData2 does nothing.
     */
    static String token;

    String uid;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo vResolutionChangeListener, CommonSdkCallBack onFinishedListener) {
        this.activity = activity;
        this.callback = onFinishedListener;
        CHSDKInstace.CH_SDKInit(this.activity);
        callback.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo onLoginSuccessListener) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        DebugLog.logObject("登陆开始--");
        CHSDKInstace.CH_UserRegLoginPanel(new SdkLoginCallback(this), true);
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo vPurchasing) {
        this.activity = activity;
        DebugLog.logObject("ChargeInfo.getOrderId() = " + vPurchasing.getOrderId());
        // Whole currency units come from integer division of the amount by 100 (1999 becomes 19)
        // and are passed together with the rate and the product name.
        CHSDKInstace.CH_PayActionPanel(
                vPurchasing.getOrderId(),
                vPurchasing.getServerId(),
                vPurchasing.getAmount() / 100,
                vPurchasing.getRate(),
                vPurchasing.getProductName(),
                new SdkPayCallback(this));
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity = activity;
        // Asking whether exit is available logs the user out of the CH SDK as a side effect, then
        // reports that the channel offers no exit.
        CHSDKInstace.CH_UserLogout();
        return false;
    }

    @Override
    public boolean isPayAvailable(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginSuccessListener) {
        loginTime = System.currentTimeMillis();
        // login2 stamps loginTime again, so this assignment is overwritten right away.
        login2(activity, loginSuccessListener);
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isShown) {
        this.activity = activity;
    }

    @Override
    public void logout2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static, and uses none of the adapter's state.
     */
    public static void reportLevelUp(Activity activity, CommonSdkExtendData local) {
        // Integer.parseInt throws NumberFormatException if the role level is null or not a decimal
        // number: "12" works, "Lv12" does not.
        CHSDKInstace.CH_UserUpLevel(local.getServceId(),local.getRoleName(),
                Integer.parseInt(local.getRoleLevel()),
                new UpLevelCallback());
    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData local) {
        // Nothing is reported until a token exists.
        if(TextUtils.isEmpty(token)) {
            return;
        }
        // Each submission starts a new thread; EnterGameTask carries this adapter, the activity
        // and the data.
        new Thread(new EnterGameTask(this, activity, local)).start();
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        DebugLog.logObject(token);
        if(TextUtils.isEmpty(token)) {
            return "null";
        }
        // The token, not uid, is sent as the order's user id.
        chargeInfo.setUid(token);
        String result = PlatformApi.getInstance(activity).createOrder(chargeInfo, channelName);
        try {
            if(TextUtils.isEmpty(result)) {
                return null;
            }
            // A reply of {"order_id":"A1"} yields "A1"; an empty reply, bad JSON or a missing
            // order_id yields null, which differs from the "null" string returned when there is no
            // token.
            JSONObject re = new JSONObject(result);
            if(re.has("order_id")) {
                result = re.getString("order_id");
                return result;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
