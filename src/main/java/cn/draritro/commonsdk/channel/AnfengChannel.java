/*
 * Connects the common SDK's channel interface to this channel's pay SDK, and init2 must run first.
 * It stores the activity and callback and creates the sdk instance that login2, isExitAvailable,
 * the login callback and the extended-data task all use. Login, pay and logout are passed to the
 * SDK together with small callback objects that hold this channel. The static uid set on login
 * success gates createOrder and submitExtendData2. The static loginTime gives the online time sent
 * with extended data.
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
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.anfeng.pay.AnFengPaySDK;
import com.anfeng.pay.entity.CPInfo;
import com.anfeng.pay.entity.OrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public class AnfengChannel implements ChannelSdkApi {

    /**
     * Channel key sent to the platform when creating an order. The login callback and the
     * extended-data task repeat the same literal, so a change must be made in all three places.
     */
    private final String channelName = "anfan";
    Activity activity;
    CommonSdkCallBack callback;
    /**
     * Static so the extended-data task can read it without a channel reference. login2 and relogin
     * set it, and while it is still 0 the elapsed time is measured from the epoch.
     */
    static long loginTime = 0L;
    /**
     * Set by the login callback on success. While it is null or empty, createOrder returns the
     * string "null" and submitExtendData2 does nothing.
     */
    static String uid;
    /**
     * Assigned only in init2. login2, isExitAvailable and the helper classes dereference it
     * without a check.
     */
    AnFengPaySDK sdk;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo commonSdkInitInfo,
                      CommonSdkCallBack callback) {
        this.activity = activity;
        this.callback = callback;
        try {
            // initOnFinish reports 0 only if the update check, the app-key lookup and SDK init all
            // finish without throwing. Any exception reports -1 instead.
            sdk = AnFengPaySDK.getInstance();
            sdk.checkGameUpdate(activity);
            // Whitespace is stripped from the configured app key before it goes into CPInfo.
            CPInfo info = new CPInfo(CommonUtils.removeWhitespace(PhoneInfoUtil.getAppkey(activity)));
            sdk.init(activity, info);
            callback.initOnFinish("初始化成功", 0);
        } catch (Exception e) {
            callback.initOnFinish("初始化失败", -1);
        }

    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();// 注册在线时间
        // Sets the shared PhoneInfoUtil.isFirst flag before every login. The extended-data task
        // sets it the same way.
        PhoneInfoUtil.isFirst = true;
        // 登陆接口
        sdk.anfanLogin(activity, new AnfengLoginCallback(this));
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        startPay(activity, chargeInfo);
    }

    protected void startPay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        // expVale is whole units, truncated: an amount of 1050 gives 10, and with a rate of 10 the
        // description becomes "100" followed by the product name.
        int expVale = chargeInfo.getAmount() / 100;
        int t = expVale * chargeInfo.getRate();
        String description = t + chargeInfo.getProductName();
        // The price string is yuan with two decimals, so 1050 becomes "10.50".
        OrderInfo orderInfo = new OrderInfo(chargeInfo.getOrderId(),
                String.format(Locale.US, "%d.%02d", chargeInfo.getAmount() / 100, chargeInfo.getAmount() % 100),
                chargeInfo.getProductName(), description);
        // Goes through the singleton, not the sdk field. The result comes back through
        // AnfengPayCallback.
        AnFengPaySDK.getInstance().anFanPay(activity, orderInfo, "http://api.example/platform_api/?channel=anfan&ac=notify",
                new AnfengPayCallback(this));
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity = activity;
        // 是否支持退出功能
        sdk.anfanLogout(activity, new AnfengLogoutCallback(this));
        // Always reports exit as handled once the logout request is made. The SDK's answer goes to
        // AnfengLogoutCallback.
        return true;
    }

    @Override
    public boolean isPayAvailable(Activity activity) {
        this.activity = activity;
        // 是否支持支付功能
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {
        // 设置日志是否可用--调试模式
        if (isDebug) {
            DebugLog.enabled = true;
        } else {
            DebugLog.enabled = false;
        }
    }

    @Override
    public void relogin(Activity activity,
                        CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();// 注册在线时间
        // 登陆接口
        login2(activity, commonSdkLoginInfo);
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        // 是否支持打开账户中心
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {
    }

    @Override
    public void logout2(Activity activity) {

    }

    @Override
    public void submitExtendData2(Activity activity,
                                  CommonSdkExtendData commonSdkExtendData) {
        // No data is sent before a login has set uid. The work runs on a new thread, so the caller
        // does not wait on the platform submit.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        new Thread(new AnfengExtendDataTask(this, activity,
                commonSdkExtendData)).start();
    }


    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        // 是否支持切换账号
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo cinfo, Activity activity) {
        if (TextUtils.isEmpty(uid)) {
            // Returns the four-letter string "null", not a null reference, when nobody is logged
            // in. The other failure paths below return a real null.
            return "null";
        }
        // The order request carries the logged-in uid.
        cinfo.setUid(uid);
        String data = PlatformApi.getInstance(activity).createOrder(cinfo,
                channelName);
        String orderId = null;
        try {
            // An empty response, or one without order_id, gives null. Malformed JSON is printed
            // and also gives null, because orderId is still null when the catch runs.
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
