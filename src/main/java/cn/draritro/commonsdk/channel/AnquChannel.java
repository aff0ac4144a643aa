/*
 * Connects the common channel interface to this channel's game SDK, which is reached through its
 * defaultSDK singleton. init2 stores the activity, callback and appId, then starts SDK init with
 * AnquInitListener. Login, logout and pay use listener objects created once per channel instance.
 * AnquLoginListener sets the static uid that gates createOrder and submitExtendData2. When the SDK
 * reports a logout, it also raises isRelogin, so the next relogin call returns without logging in.
 * isSwitchAccountSupported starts an SDK logout and still returns false.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.diannaoban.sdk.AnquGameSDK;
import com.diannaoban.sdk.bean.PayArgs;
import com.diannaoban.sdk.iface.AnquCallbackListener;
import com.diannaoban.sdk.iface.AnquCallbackListenerNullException;

import org.json.JSONException;
import org.json.JSONObject;

public class AnquChannel implements ChannelSdkApi {

    private final String channelName = "anqu";
    Activity activity;
    CommonSdkCallBack callback;
    String appId;
    static long loginTime = 0L;
    static String uid;
    /**
     * Not assigned in this class. AnquLoginListener passes whatever it holds to LoginHelper as the
     * session key.
     */
    String sessionKey;
    /**
     * One-shot flag. The login listener sets it when a logout completes, and the next relogin
     * clears it and skips the login.
     */
    boolean isRelogin = false;
    /**
     * Created with the channel, so each listener keeps this instance for its whole life and is
     * reused on every call.
     */
    AnquCallbackListener loginListener = new AnquLoginListener(this);
    AnquCallbackListener logoutListener = new AnquLogoutListener(this);
    private AnquCallbackListener payListener = new AnquPayListener(this);
    CommonSdkLoginInfo loginInfo;


    @Override
    public void init2(Activity context, CommonSdkInitInfo commonInitInfo,
                      CommonSdkCallBack callBack) {
        this.activity = context;
        this.callback = callBack;


        // Also written into the session JSON by the login listener.
        appId = PhoneInfoUtil.getRealAppid(context);
        DebugLog.logObject("appId = " + appId);
        // Exceptions are only printed, and this method never calls initOnFinish itself.
        try {
            AnquGameSDK.defaultSDK().initSDK(
                    activity, new AnquInitListener(this));
        } catch (AnquCallbackListenerNullException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void login2(Activity context, CommonSdkLoginInfo loginInfo) {
        this.activity = context;
        loginTime = System.currentTimeMillis();
        Log.e("123", "login");
        try {
            AnquGameSDK.defaultSDK().login(activity, loginListener);
        } catch (AnquCallbackListenerNullException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void charge(Activity context, CommonSdkChargeInfo chargeInfo) {
        this.activity = context;

        PayArgs args = new PayArgs();
        // Whole units, truncated: an amount of 1050 becomes 10, so any remainder below 100 is
        // dropped.
        args.amount = chargeInfo.getAmount() / 100;// 充值金额,单位为元
        args.customerorderId = chargeInfo.getOrderId(); // CP订单号
        args.productname = chargeInfo.getProductName();// 商品名称
        // An empty or null description falls back to the product name.
        if (TextUtils.isEmpty(chargeInfo.getDes())) {
            args.body = chargeInfo.getProductName(); // 商品描述
        } else {
            args.body = chargeInfo.getDes(); // 商品描述
        }
        // A null-listener exception is swallowed without logging, and no charge result is reported
        // in that case.
        try {
            AnquGameSDK.defaultSDK().pay(activity, args, payListener);
        } catch (AnquCallbackListenerNullException e) {
        }
    }

    @Override
    public boolean isExitAvailable(Activity context) {
        this.activity = context;
        // Always returns true. Exit handling is left to AnquExitListener.
        AnquGameSDK.defaultSDK().exitSDK(activity, new AnquExitListener(this));
        return true;
    }

    @Override
    public boolean isPayAvailable(Activity context) {
        this.activity = context;
        // 是否支持支付功能
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {
    }

    @Override
    public void relogin(Activity activity,
                        CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // Consumes the flag raised after an SDK logout: that call returns at once, and the
        // following one logs in normally.
        if (isRelogin) {
            isRelogin = false;
            return;
        }
        Log.e("123", "reLogin");
        this.loginInfo = commonSdkLoginInfo;
        login2(activity, commonSdkLoginInfo);

    }

    @Override
    public boolean isAccountCenterSupported(Activity context) {
        this.activity = context;
        // 是否支持打开账户中心
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {

        this.activity = activity;
        // Visible calls the SDK's onResume, and hidden calls its onStop.
        if (isVisible) {
            AnquGameSDK.defaultSDK().onResume(activity);
        } else {
            AnquGameSDK.defaultSDK().onStop(activity);
        }


    }

    @Override
    public void logout2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void submitExtendData2(Activity activity,
                                  CommonSdkExtendData commonSdkExtendData) {
        // Nothing is sent until a login has set uid. The submit runs on a new thread, so the
        // caller does not wait.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        new Thread(new AnquExtendDataTask(this, activity,
                commonSdkExtendData)).start();
    }

    @Override
    public boolean isSwitchAccountSupported(Activity context) {
        this.activity = context;
        Log.e("123", "logout");
        try {
            // Starts an SDK logout even though the method reports no switch support. The result
            // reaches logoutListener with code 4.
            AnquGameSDK.defaultSDK().logout(activity, logoutListener);
        } catch (AnquCallbackListenerNullException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo cinfo, Activity activity) {
        DebugLog.logObject(uid);
        if (TextUtils.isEmpty(uid)) {
            // Returns the string "null" when not logged in, but a real null for an empty,
            // order-less or malformed response.
            return "null";
        }
        cinfo.setUid(uid);
        String data = PlatformApi.getInstance(activity).createOrder(cinfo,
                channelName);
        String orderId = null;
        try {
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            JSONObject json = new JSONObject(data);
            if (!json.has("order_id")) {
                return null;
            }
            orderId = json.getString("order_id");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return orderId;
    }
}
