/*
 * Adapts the common channel interface to the SsGameApi SDK under the channel name "jrtt". init2
 * reads three keys and starts the SDK. login2 and charge hand work to SDK calls whose results come
 * back through JrttLoginCallback and JrttPayCallback. createOrder asks PlatformApi for an order id
 * once a login has stored uid. Account switching is split in two: isSwitchAccountSupported starts
 * a logout whose callback sets reloginPending, and relogin later reads that flag.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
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

import com.ss.android.game.sdk.SsGameApi;
import com.ss.android.sdk.pay.PayRequestData;

import org.json.JSONException;
import org.json.JSONObject;

public class JrttChannel implements ChannelSdkApi {
    private final String channelName = "jrtt";
    /**
     * Filled by init2 and later sent as client_key in the session data that JrttLoginCallback
     * builds.
     */
    String clientKey = "";
    private String publicKey = "";
    private String privateKey = "";
    /**
     * Static so the static lifecycle hooks can reach it. It holds whichever Activity was passed
     * last and is null until the first call that stores one.
     */
    static Activity activity;
    CommonSdkCallBack callBack;
    /**
     * The login uid as a string, set by JrttLoginCallback on success together with the static uid.
     */
    String sessionUid;
    /**
     * Set on login success and read by submitExtendData2 and createOrder. submitExtendData2 does
     * nothing while it is empty.
     */
    static String uid;

    /**
     * Set by JrttReloginCallback when the logout started in isSwitchAccountSupported succeeds;
     * relogin reads and clears it.
     */
    boolean reloginPending = false;
    /**
     * Start of the current login attempt in milliseconds; the extend-data report sends the time
     * since then in seconds.
     */
    static long loginTime = 0;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo initInfo,
                    CommonSdkCallBack callBack) {
        JrttChannel.activity = activity;
        this.callBack = callBack;
        clientKey = PhoneInfoUtil.getAppIdSting(activity);
        publicKey = PhoneInfoUtil.getGamePublicKey(activity);
        privateKey = PhoneInfoUtil.getGamePrivateKey(activity);
        // If any key is empty, init stops here with code -1 and SsGameApi.init is never called.
        if (TextUtils.isEmpty(clientKey) || TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(privateKey)) {
            this.callBack.initOnFinish("初始化失败,获取参数失败", -1);
            return;
        }
        SsGameApi.init(activity, clientKey,
                publicKey, privateKey);
        // Success is reported synchronously, right after SsGameApi.init returns.
        this.callBack.initOnFinish("初始化成功", 0);

    }

    @Override
    public void login2(Activity activity,
                    final CommonSdkLoginInfo loginInfo) {
        JrttChannel.activity = activity;
        loginTime = System.currentTimeMillis();
        // The outcome arrives later in JrttLoginCallback, which stores uid and forwards the login
        // to LoginHelper.
        SsGameApi.tryLogin(JrttChannel.activity, 2,
                new JrttLoginCallback(this));
    }

    @Override
    public void charge(Activity activity,
                   final CommonSdkChargeInfo chargeInfo) {
        JrttChannel.activity = activity;
        String orderId = chargeInfo.getOrderId();
        int amount = chargeInfo.getAmount();
        String productName = chargeInfo.getProductName();
        // The amount is passed through unchanged, without the division by 100 that the Kaopu and
        // Kugou channels apply.
        final PayRequestData data = new PayRequestData(orderId, productName,
                amount);

        // JrttPayCallback turns the SDK result into charge code 0 or -2.
        SsGameApi.tryPay(JrttChannel.activity, data,
                new JrttPayCallback(this));
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        return false;
    }


    @Override
    public boolean isExitAvailable(Activity activity) {
        JrttChannel.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public void relogin(Activity activity,
                    CommonSdkLoginInfo loginInfo) {
        JrttChannel.activity = activity;
        // After isSwitchAccountSupported() the account is already logged out, so log in directly
        // and consume the flag; otherwise log out first.
        if (reloginPending) {
            login2(JrttChannel.activity, loginInfo);
            reloginPending = false;
        } else {
            logoutThenLogin(JrttChannel.activity, loginInfo);

        }
    }

    // Logs out first; the callback starts a new login
    private void logoutThenLogin(final Activity activity,
                         final CommonSdkLoginInfo loginInfo) {
        SsGameApi.tryLogout(new JrttLogoutCallback(this, activity, loginInfo), true);
    }

    @Override
    public boolean isPayAvailable(Activity activity) {
        JrttChannel.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {
        JrttChannel.activity = activity;

    }

    @Override
    public void logout2(Activity activity) {
        JrttChannel.activity = activity;

    }

    @Override
    public void submitExtendData2(Activity activity,
                    CommonSdkExtendData extendData) {
        JrttChannel.activity = activity;
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // The report runs on a new thread, and JrttExtendDataReporter reads uid and loginTime from
        // this class.
        new Thread(new JrttExtendDataReporter(this, activity, extendData)).start();

    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        JrttChannel.activity = activity;
        // This only starts the logout and returns false whatever the outcome. reloginPending
        // becomes true only when the callback runs, so a relogin made before that still takes the
        // logout-then-login path.
        SsGameApi.tryLogout(new JrttReloginCallback(this), true);
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo,
                         Activity activity) {
        // 生成CP自己的订单号
        DebugLog.logObject(uid);

        // Without a logged-in uid, this returns the literal string "null", not a null reference.
        if (TextUtils
                .isEmpty(uid)) {
            return "null";
        }
        // Writes the uid into the caller's chargeInfo before it is sent to PlatformApi.
        chargeInfo.setUid(uid);
        String resultInfo = PlatformApi.getInstance(activity)
                .createOrder(
                        chargeInfo, channelName);

        // Returns the order_id field of the JSON reply, so {"order_id":"A1"} gives "A1". An empty
        // reply, a reply without order_id, or one that does not parse gives null.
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

    /**
     * Static pass-through to the SDK that needs no channel instance.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        SsGameApi.onActivityResult(requestCode, resultCode, data);
    }

    public static void onPause() {
        // Uses the last stored activity, which is null if no instance method has stored one yet.
        SsGameApi.onPause(activity);
    }

    public static void onResume() {
        SsGameApi.onResume(activity);
    }
}
