/*
 * Adapts the channel's account and payment SDKs to the common ChannelSdkApi. init2 reads the app
 * id and opens a splash whose callback sets up payment and reports init; login2 and relogin open
 * the channel login screen; charge builds and signs a pay request and starts payment with
 * payCallback. The static userId, which AccountCenterCallback updates on an account switch, gates
 * createOrder and submitExtendData2. Several methods store the passed Activity in a field that the
 * callback classes read.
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

import com.appchina.usersdk.AccountManager;
import com.appchina.usersdk.YYHToolBar;
import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.ifmgr.SDKApi;
import com.iapppay.mpay.tools.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * yyhui 渠道接入
 */
public class YyhuiSdk implements ChannelSdkApi {

    /**
     * Activity last handed in by init2, login2, charge and similar calls; the callback classes use
     * it for further SDK and login calls.
     */
    Activity activity;
    CommonSdkCallBack callBack;

    private final String channel = "yyhui";

    /**
     * Passed to the toolbar; it stays 1 unless init2 sees a landscape game and sets it to 0.
     */
    private int orientation = 1;// 横竖屏

    String appId;
    String signKey;
    /**
     * Static so the callback classes can write it; while it is empty or null, no orders or extend
     * data are sent.
     */
    static String userId;
    String openName;
    /**
     * Milliseconds taken from the system clock each time login2 or relogin starts.
     */
    static long loginStartTime = 0l;

    /**
     * One pay callback is created with the instance and reused for every startPay call.
     */
    IPayResultCallback payCallback = new YyhuiPayCallback(this);

    @Override
    public void init2(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // Without an app id, the splash and payment setup are skipped and init fails with code -1.
        if (PhoneInfoUtil.getRealAppid(activity) != null) {
            appId = PhoneInfoUtil.getRealAppid(activity) + "";
            if (info.isLandScape()) {
                orientation = 0;
            }
            AccountManager.initSetting(activity);
            // Init success is not reported here; SplashCallback reports it after the splash, once
            // the payment SDK is initialised.
            AccountManager.openYYHSplash(activity, 1, 1500, new SplashCallback(this));
            DebugLog.logObject("appid---" + appId);
        } else {
            this.callBack.initOnFinish("初始化失败,缺少参数", -1);
        }
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        loginStartTime = System.currentTimeMillis();
        // The shared PhoneInfoUtil.isFirst flag is set before every login attempt, relogin
        // included.
        PhoneInfoUtil.isFirst = true;
        DebugLog.logObject("登陆开始--");
        // The login outcome arrives later through YyhuiLoginCallback, not as a return value.
        AccountManager.openYYHLoginActivity(activity, 1, new YyhuiLoginCallback(this), true);
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo info) {
        this.activity = activity;
        startPay(activity, info);
    }

    /**
     * 开始支付
     */
    protected void startPay(final Activity activity, CommonSdkChargeInfo info) {
        DebugLog.logObject("充值开始");
        // ids[0] is sent as appid and ids[1] is kept in signKey and used to sign, so the array
        // needs at least two entries.
        String[] ids = PhoneInfoUtil.getChargeKeyId(activity);
        signKey = ids[1];
        DebugLog.logObject("----" + ids[0] + "----***");
        PayRequest payRequest = new PayRequest();
        payRequest.addParam("notifyurl", "http://notify.example/platform_api/yyhui_notify.php");
        payRequest.addParam("appid", ids[0]);
        payRequest.addParam("waresid", info.getProductId());
        payRequest.addParam("exorderno", info.getOrderId());
        payRequest.addParam("price", info.getAmount());
        payRequest.addParam("cpprivateinfo", "123456");
        // Signing happens after all parameters are added, and the resulting signed string is what
        // startPay sends.
        String paramUrl = payRequest.genSignedUrlParamString(ids[1]);
        DebugLog.logObject("notifyurl--" + "http://notify.example/platform_api/yyhui_notify.php"
                + "  appid----" + ids[0] + "  waresid----" + info.getProductId() + "  exorderno----"
                + info.getOrderId() + "  price----" + info.getAmount() + "  paramUrl----"
                + paramUrl);
        // The payment result is delivered to payCallback rather than returned.
        SDKApi.startPay(activity, paramUrl, payCallback);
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
    public void setDebugMode(boolean debuggerable) {
        if (debuggerable) {
            DebugLog.enabled = true;
        } else {
            DebugLog.enabled = false;
        }
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        return false;
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        // login2 sets loginStartTime again, and the passed login info is dropped in favour of
        // null.
        loginStartTime = System.currentTimeMillis();
        login2(activity, null);
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean show) {
        DebugLog.logObject("显示浮动图标");
        // The toolbar is shown only for a logged-in user when show is true; a false show does
        // nothing here.
        if (AccountManager.isLogin(activity) && show) {
            DebugLog.logObject("显示浮动图标2");
            // A new AccountCenterCallback is passed on each call, so logout and account-switch
            // events reach this instance.
            YYHToolBar yyhToolBar = YYHToolBar.getInstance(activity, 2, 0, orientation,
                    false, new AccountCenterCallback(this), true, null, true);
            // getInstance may return null, in which case nothing is shown.
            if (yyhToolBar != null) {
                yyhToolBar.show();
            }
        }
    }

    @Override
    public void logout2(Activity activity) {

    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
        // Nothing is sent until a user id is known.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The upload runs on a new thread, so this call returns before it finishes.
        new Thread(new YyhuiExtendDataTask(this, activity, data)).start();
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        DebugLog.logObject(userId);
        // With no user id, the literal string "null" is returned, while the later failures below
        // return a real null.
        if (TextUtils.isEmpty(userId)) {
            return "null";
        }
        // The charge info carries userId into the platform order request.
        commonSdkChargeInfo.setUid(userId);
        String antientity = PlatformApi.getInstance(activity).createOrder(
                commonSdkChargeInfo, channel);

        try {
            // An empty reply, JSON without an order_id key, or unparsable text all give null; for
            // example, {"order_id":"A1"} returns "A1".
            if (TextUtils.isEmpty(antientity)) {
                return null;
            }
            JSONObject jsonObject2 = new JSONObject(antientity);
            if (!jsonObject2.has("order_id")) {
                return null;
            }
            return jsonObject2.getString("order_id");
        } catch (JSONException e1) {
            // Parse errors are only printed, and the method then falls through to return null.
            e1.printStackTrace();
        }
        return null;
    }
}
