/*
 * Adapts the ccpay SDK to ChannelSdkApi. init2 starts the SDK and registers logout and
 * password-change listeners before reporting success, login2 and relogin hand results to separate
 * callbacks that fill the static uid, charge reports through CcPayPayListener, and createOrder
 * asks the platform server for an order id. The callbacks read activity and callback from this
 * adapter, so init2 must run first.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.lion.ccpay.sdk.CCPaySdk;
import com.lion.ccpay.sdk.CCPaySdkApplicationUtils;
import com.lion.ccpay.sdk.Stats;

import org.json.JSONException;
import org.json.JSONObject;

public class CcPaySdkAdapter implements ChannelSdkApi {

    private final String channelName = "ccpay";

    Activity activity;

    CommonSdkCallBack callback;

    /**
     * Static and set by both login callbacks; while it is empty, createOrder falls back to
     * CommonBackLoginInfo.userId.
     */
    static String uid = null;


    @Override
    public void init2(Activity activity, CommonSdkInitInfo vResolutionChangeListener, CommonSdkCallBack onFinishedListener) {
        this.activity = activity;
        this.callback = onFinishedListener;
        CCPaySdk.getInstance().init(this.activity);
        CCPaySdk.getInstance().setOnLoginOutAction(new LoginOutListener(this));
        CCPaySdk.getInstance().setOnAccountPwdChangeListener(new AccountPwdChangeListener(this));
        callback.initOnFinish("初始化成功", 0);
    }

    /**
     * Static, so it can be called from the Application before any adapter instance exists.
     */
    public static void initApplication(Application application) {
        CCPaySdkApplicationUtils.getInstance(application);
    }


    @Override
    public void login2(Activity activity, CommonSdkLoginInfo onLoginSuccessListener) {
        this.activity = activity;
        CCPaySdk.getInstance().login(new CcPayLoginCallback(this));
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo vPurchasing) {
        this.activity = activity;
        // Only the product id and the order id go to the SDK; amount and rate are not passed here.
        CCPaySdk.getInstance().pay(vPurchasing.getProductId(), vPurchasing.getOrderId(), new CcPayPayListener(this));
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean isPayAvailable(Activity activity) {
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginSuccessListener) {
        // Does not store the activity, so the callbacks keep the one from the last init2, login2
        // or charge.
        CCPaySdk.getInstance().login(false, new CcPayRelogCallback(this));
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isShown) {
        // The float-view toggle is used to forward resume and pause to the SDK's Stats.
        if (isShown) {
            Stats.onResume(activity);
        } else {
            Stats.onPause(activity);
        }
    }

    @Override
    public void logout2(Activity activity) {
        CCPaySdk.getInstance().onLogOutApp();
    }


    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData local) {
        // Each call starts a new thread, so submissions have no ordering.
        new Thread(new CcPayExtendDataRunnable(this, activity, local)).start();
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // There is no early "null" return here: the order is always requested, with whichever user
        // id is available.
        if(!TextUtils.isEmpty(uid)) {
            chargeInfo.setUid(uid);
        } else {
            chargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
        }
        String result = PlatformApi.getInstance(activity).createOrder(chargeInfo, channelName);
        try {
            if(TextUtils.isEmpty(result)) {
                return null;
            }
            // {"order_id":"A1"} yields "A1"; an empty reply, bad JSON or a missing order_id yields
            // null.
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
