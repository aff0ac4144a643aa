/*
 * Adapts the BaiNa SDK to ChannelSdkApi. init2 sets the orientation and reports, login2 opens the
 * SDK login with one shared BaiNaListener, charge places an SDK order, and createOrder asks the
 * platform server for an order id. State is shared with helpers: the listener writes uid and reads
 * activity and callback, and BaiNaOrderReportRunnable reads the static loginTime that login2
 * stamps. Most other hooks only remember the activity and report the feature as unavailable.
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
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.baina.sdk.BNSDK;
import com.baina.sdk.OnBNSDKListener;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiNaSdkAdapter implements ChannelSdkApi {

    /**
     * Static, so the report runnable can read it without holding an adapter; every login2 and
     * relogin stamps it again.
     */
    static long loginTime = 0;

    Activity activity;

    CommonSdkCallBack callback;

    /**
     * Set by the listener after SDK login; createOrder refuses to build an order while it is
     * empty.
     */
    String uid = null;

    /**
     * One listener per adapter, reused for login and for every order, so all results reach the
     * same callback.
     */
    private OnBNSDKListener listener = new BaiNaListener(this);

    @Override
    public void init2(Activity activity, CommonSdkInitInfo vResolutionChangeListener, CommonSdkCallBack onFinishedListener) {
        this.activity = activity;
        // Stored before the null check so the failure path can still report through it.
        this.callback = onFinishedListener;
        if(null == vResolutionChangeListener) {
            callback.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
            return;
        }
        BNSDK bnsdk = BNSDK.getInstance();
        bnsdk.init(activity);
        if(vResolutionChangeListener.isLandScape()) {
            bnsdk.setOrientation(1); // 设置横竖屏
        } else {
            bnsdk.setOrientation(0);
        }
        callback.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo onLoginSuccessListener) {
        this.activity = activity;
		PhoneInfoUtil.isFirst = true;
        loginTime = System.currentTimeMillis();
        BNSDK.getInstance().login(activity, listener);
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo vPurchasing) {
        this.activity = activity;
        // Integer division drops the fraction, so an amount of 650 becomes 6.
        int moneyyuan = vPurchasing.getAmount() / 100; // 以元为单位
        // The product label is the unit count followed by the product name: 6 yuan at rate 10
        // gives "60" followed by the name.
        String productName = (moneyyuan * vPurchasing.getRate()) + "" + vPurchasing.getProductName(); // 商品数量，
        int code = BNSDK.getInstance()
                    .order(activity,
                            vPurchasing.getOrderId(),
                            productName,
                            moneyyuan, // 单位（元）
                            vPurchasing.getCallBackInfo(),
                            "http://netgame.platform.example/platform_api/?channel=bn&ac=notify", // 回调，返回
                            listener);

        // The order return code is only logged; success or failure reaches the caller later
        // through the listener.
        DebugLog.logObject("支付返回码="+code);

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
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isShown) {
        this.activity = activity;
    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData local) {
        // Each call starts a new thread, so several submissions may run at once with no ordering
        // between them.
        new Thread(new BaiNaOrderReportRunnable(this, local, activity)).start();
    }

    @Override
    public void logout2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Used by the listener to report login outcomes with whichever activity was stored last.
     */
    void notifyResult(int i) {
        LoginHelper.notifyLoginResult(this.activity, this.callback, i);
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginSuccessListener) {
        this.activity = activity;
        // Delegates to login2, which resets loginTime and the first-login flag.
        login2(activity, loginSuccessListener);
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        this.activity = activity;

        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // Returns the literal string "null", not a null reference, when no uid is set, so callers
        // see two different failure values.
        if(TextUtils.isEmpty(uid)) {
            return "null";
        }
        chargeInfo.setUid(uid);
        String result = PlatformApi.getInstance(activity).createOrder(chargeInfo, "bn");
        try {
            if(TextUtils.isEmpty(result)) {
                return null;
            }
            // A server reply of {"order_id":"A1"} yields "A1"; an empty reply, bad JSON or a reply
            // without order_id yields null.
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
