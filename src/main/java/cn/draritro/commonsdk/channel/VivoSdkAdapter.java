/*
 * Connects the common SDK's ChannelSdkApi calls to the vivo union SDK. init2 creates the
 * VivoUnionManager, registers VivoAccountListener and binds the service. login2 then starts the
 * vivo login, and its outcome comes back through that listener, which sets uid. Payment takes two
 * steps: createOrder asks the platform for an order and keeps the returned vivo signature in
 * vivoSign, then charge launches VivoActivty carrying that signature. logout2 undoes what init2
 * set up, and extended role data goes out on a background thread through VivoExtendDataTask.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.VivoActivty;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.vivo.sdkplugin.accounts.OnVivoAccountChangedListener;
import com.vivo.sdkplugin.aidl.VivoUnionManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the vivo union SDK. currentActivity and beginLoginTime are static so
 * VivoAccountListener and VivoExtendDataTask can read them. Each entry point refreshes currentActivity
 * so that callbacks use the latest activity.
 */
public class VivoSdkAdapter implements ChannelSdkApi {
    public static Activity currentActivity;
    /**
     * Set by login2 and read by VivoExtendDataTask to report whole seconds since login; it stays 0
     * until login2 runs.
     */
    static long beginLoginTime = 0;
    /**
     * The callback given to init2; login results, login cancels and, through VivoActivty, payment
     * results all go to it.
     */
    CommonSdkCallBack payCallBack;
    /**
     * The vivo openId, written by VivoAccountListener on login; it is null before that, which
     * makes setFloatViewVisible and createOrder return early.
     */
    String uid;
    VivoUnionManager unionManager;
    private OnVivoAccountChangedListener accountListener = new VivoAccountListener(this);
    /**
     * Signature from the latest createOrder response that carried one, empty before any; doPay
     * copies it into the charge info.
     */
    private String vivoSign = "";
    private String appId = null;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
        currentActivity = activity;
        this.payCallBack = callBack;
        String app_key = PhoneInfoUtil.getCPIDByString(activity);
        // Concatenating with "" turns the looked-up app id into a String before it is passed to
        // startLogin.
        appId = PhoneInfoUtil.getAppIdSting(currentActivity) + "";
        // An empty key fails init with -1 and leaves unionManager null, so login2,
        // setFloatViewVisible and logout2 need a successful init2 first.
        if (TextUtils.isEmpty(app_key)) {
            callBack.initOnFinish("参数为空", -1);
        } else {
            // Success is reported once the manager is created. The listener is registered before
            // the service is bound.
            unionManager = new VivoUnionManager(activity);
            unionManager.registVivoAccountChangeListener(accountListener);
            unionManager.bindUnionService();
            callBack.initOnFinish("初始化成功", 0);
        }
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo info) {
        currentActivity = activity;
        // Reset on every login so that the elapsed time in submitted extend data counts from the
        // latest attempt.
        beginLoginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        unionManager.startLogin(appId);
    }


    @Override
    public void charge(Activity activity, CommonSdkChargeInfo info) {
        this.currentActivity = activity;
        // VivoActivty reports the payment outcome through this static callback, so it must be set
        // before the activity starts.
        VivoActivty.callBack = payCallBack;
        doPay(activity, info);
    }

    /**
     * vivo开始支付
     */
    protected void doPay(Activity activity, CommonSdkChargeInfo info) {
        // createOrder must have run for this order first; otherwise the signature is empty or came
        // from an earlier order.
        info.setVivoSign(vivoSign);
        Intent payIntent = new Intent(activity, VivoActivty.class);
        payIntent.putExtra("requestId", 2);
        payIntent.putExtra("info", info);
        activity.startActivity(payIntent);
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.currentActivity = activity;
        return false;
    }


    @Override
    public boolean isPayAvailable(Activity activity) {
        this.currentActivity = activity;
        return false;
    }


    @Override
    public void setDebugMode(boolean isOpen) {

    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo info) {
        this.currentActivity = activity;
        // relogin only repeats login2, which also restarts the login timer.
        login2(activity, info);
    }


    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        currentActivity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {
        // Nothing is shown before a vivo login has set uid; a false isVisible does nothing, and
        // the view is hidden only in logout2.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        if (isVisible) {
            unionManager.showVivoAssitView(activity);
        }
    }

    @Override
    public void logout2(Activity activity) {
        // Undoes init2 in reverse order: hide the view, drop the listener, then unbind the
        // service.
        unionManager.hideVivoAssitView(activity);
        unionManager.unRegistVivoAccountChangeListener(accountListener);
        unionManager.unBindUnionServie();
    }

    @Override
    public void submitExtendData2(final Activity activity, final CommonSdkExtendData info) {
        // Runs off the caller's thread; see VivoExtendDataTask.
        new Thread(new VivoExtendDataTask(this, activity, info)).start();
    }

    public static void createRole(Activity ctx, CommonSdkExtendData info) {
        Log.i("123", "createRole");
        logRoleInfo(ctx, info);
    }

    public static void roleUpdate(Activity ctx, CommonSdkExtendData info) {
        Log.i("123", "roleUpdate");
        logRoleInfo(ctx, info);
    }

    /**
     * Only logs; it is reached from createRole, roleUpdate and from VivoExtendDataTask when the
     * role level parses to 0.
     */
    static void logRoleInfo(Activity ctx, CommonSdkExtendData info) {
        Log.i("123", "不调用vivoAccountreportRoleInfo  ");
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        return false;
    }


    @Override
    public String createOrder(final CommonSdkChargeInfo info, Activity activiy) {
        // Without a login uid this returns the four-letter string "null", not a null reference;
        // the later failures return null.
        if (TextUtils.isEmpty(uid)) {
            return "null";
        }
        info.setUid(uid);
        String result = PlatformApi.getInstance(activiy).createOrderWithAppId(info, "vivo");
        try {
            if (TextUtils.isEmpty(result)) {
                return null;
            } else {
                JSONObject jsonObject = new JSONObject(result);
                // The signature is kept even when the response has no order. Example:
                // {"vivoSignature":"s1","vivoOrder":"o1"} stores s1 in vivoSign and returns o1.
                if (jsonObject.has("vivoSignature")) {
                    vivoSign = jsonObject.getString("vivoSignature");
                }
                if (!jsonObject.has("vivoOrder"))
                    return null;
                String order = jsonObject.getString("vivoOrder");
                return order;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    void notifyResult(int requestId) {
        // Reports through the most recently stored activity and the init2 callback.
        LoginHelper.notifyLoginResult(currentActivity, payCallBack, requestId);
    }
}
