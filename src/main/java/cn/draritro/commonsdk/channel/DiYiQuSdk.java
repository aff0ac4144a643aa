/*
 * Adapts a payment SDK with openid login to the common ChannelSdkApi as the diyiqu channel. init2
 * loads appId, appKey, waresId and publicKey into static fields that the login callback, the pay
 * callback and startPay read, so init2 must run first. A successful login sets the static userId,
 * which createOrder and submitExtendData2 need. charge builds a ware order from the charge info
 * and opens the payment screen, whose result arrives through payCallback.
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

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.openid.channel.IpayOpenidApi;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DiYiQuSdk implements ChannelSdkApi {
    /**
     * Milliseconds stamped by login2 and read by the extended-data task.
     */
    static long loginTime = 0;
    private final String channelName = "diyiqu";
    public static String appId = "";
    public static int waresId = 1;
    public static String appKey = "";
    /**
     * DiYiQuPayCallback checks each payment's signature value against this key.
     */
    static String publicKey;
    static String userId;

    String userName;

    Activity activity;
    CommonSdkCallBack callback;
    /**
     * One shared callback for every payment that startPay opens.
     */
    IPayResultCallback payCallback = new DiYiQuPayCallback(this);

    @Override
    public void init2(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack callback) {
        this.activity = activity;
        this.callback = callback;
        // String concatenation makes this a string whatever the value is; a null would become
        // "null".
        appId = PhoneInfoUtil.getAppIdSting(activity) + "";
        appKey = PhoneInfoUtil.getAppkey(activity);
        waresId = PhoneInfoUtil.getWares_ID(activity);
        publicKey = PhoneInfoUtil.getGamePublicKey(activity);
        boolean isLandscape = commonSdkInitInfo.isLandScape();
        // 初始化支付SDK
        int wares_id_1 = 1;
        // 0 for landscape, 1 for portrait
        boolean two = !isLandscape;
        DebugLog.logObject("APP_ID = " + appId);
        // The key itself is never logged: the log shows "***" when a key is set and an empty
        // string otherwise.
        DebugLog.logObject("APP_KEY = " + (TextUtils.isEmpty(appKey) ? "" : "***"));
        DebugLog.logObject("WARES_ID_1 = " + waresId);
        IAppPay.init(activity, two ? 1 : 0, appId);
        // Success is reported right after IAppPay.init returns; this method has no failure path.
        callback.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        // The result comes back through a new DiYiQuLoginCallback.
        IpayOpenidApi.getInstance().loginOpenId(activity, appId, true, new DiYiQuLoginCallback(this));
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        // Always uses the ware id loaded by init2. this.activity is set first because startPay
        // reads the field, not a parameter.
        startPay(waresId, commonSdkChargeInfo);
    }

    private void startPay(int wares_id, CommonSdkChargeInfo commonSdkChargeInfo) {
        IAppPayOrderUtils iapppayOrderUtils = new IAppPayOrderUtils();
        iapppayOrderUtils.setAppid(appId);

        iapppayOrderUtils.setWaresid(wares_id);

        iapppayOrderUtils.setCporderid(commonSdkChargeInfo.getOrderId());
        // userId is null until a login succeeds.
        iapppayOrderUtils.setAppuserid(userId);
        // Converts hundredths to units, so 600 becomes 6.0.
        float price = commonSdkChargeInfo.getAmount() / 100f;
        iapppayOrderUtils.setPrice(price);
        iapppayOrderUtils.setWaresname(commonSdkChargeInfo.getProductName());
        iapppayOrderUtils.setCpprivateinfo(commonSdkChargeInfo.getCallBackInfo());
        iapppayOrderUtils.setNotifyurl("http://pay-notify.example/platform_api/diyiqu_notify.php");
        // Built from the fields set above together with appKey, so init2 must already have loaded
        // appKey.
        String transdata = iapppayOrderUtils.getTransdata(appKey);

        // The outcome goes to the shared payCallback.
        IAppPay.startPay(activity, transdata, payCallback);
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean isPayAvailable(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        this.activity = activity;
        // Nothing is reported before a login has set userId.
        if (TextUtils.isEmpty(userId)){
            return;
        }
        new Thread(new DiYiQuExtendDataTask(this,activity,commonSdkExtendData)).start();
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {
        this.activity = activity;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        this.activity = activity;
        DebugLog.logObject(userId);
        // Returns the string "null" when there is no user, and a real null for an empty reply, a
        // reply without order_id, or malformed JSON; {"order_id":"A1"} gives "A1".
        if (TextUtils.isEmpty(userId)) {
            return "null";
        } else {
            commonSdkChargeInfo.setUid(userId);
            String json = PlatformApi.getInstance(activity).createOrder(commonSdkChargeInfo, "diyiqu");
            try {
                if (TextUtils.isEmpty(json)) {
                    return null;
                } else {
                    JSONObject object = new JSONObject(json);
                    if (!object.has("order_id")) {
                        return null;
                    }
                    return object.getString("order_id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public void setDebugMode(boolean isLog) {

    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        // Relogin is a fresh openid login; nothing is logged out first.
        login2(activity,info);
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void logout2(Activity activity) {
        this.activity = activity;
    }
}
