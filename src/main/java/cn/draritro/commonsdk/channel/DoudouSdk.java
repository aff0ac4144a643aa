/*
 * Adapts the FHSDK to the common ChannelSdkApi as the doudou channel. init2 must run first: it
 * stores the activity and callback that the other methods and notifyResult use, and it starts SDK
 * initialization, whose result DoudouInitCallback reports. Login, payment, logout and relogin each
 * pass their outcome to a dedicated callback class. createOrder needs userId to be set before it
 * can ask the platform for an order.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.fh.gameplus.FHSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class DoudouSdk implements ChannelSdkApi {
    static long loginTime = 0;
    Activity activity;
    CommonSdkCallBack callback;
    /**
     * Belongs to the instance, unlike the static ids in the other channels; while it is empty,
     * createOrder answers "null".
     */
    String userId = null;
    String userName = "";
    private Handler handler = new DoudouVerifyHandler(this);

    @Override
    public void init2(final Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack callback) {
        this.activity = activity;
        this.callback = callback;
        int appId = PhoneInfoUtil.getAppId(activity);
        // Both failures report -1 and return before the SDK is touched.
        if (null == commonSdkInitInfo) {
            callback.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
            return;
        }
        // An app id of 0 counts as not configured; any other value is passed as text, so 1234
        // becomes "1234".
        if (appId == 0) {
            callback.initOnFinish("初始化失败,参数为空", -1);
            return;
        }
        FHSDK.getInstance().initialize(activity, appId + "", new DoudouInitCallback(this, callback));
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        loginTime = System.currentTimeMillis();
        // Only ORIENTATION_PORTRAIT counts as portrait; a landscape or undefined orientation
        // passes false.
        boolean isOrientationPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        FHSDK.getInstance().login(activity, isOrientationPortrait, new DoudouLoginCallback(this));
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        // Sends the order, server and product ids, plus the app id again as text; the result goes
        // to DoudouChargeCallback.
        FHSDK.getInstance().pay(activity, commonSdkChargeInfo.getOrderId(), commonSdkChargeInfo.getServerId(), commonSdkChargeInfo.getProductId(),
                PhoneInfoUtil.getAppId(activity) + "", new DoudouChargeCallback(this));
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
    public void setDebugMode(boolean isLog) {

    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {
        this.activity = activity;
    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        // The report runs on a new thread.
        new Thread(new DoudouReportTask(this, commonSdkExtendData, activity)).start();
    }

    @Override
    public void logout2(Activity activity) {
        this.activity = activity;
        FHSDK.getInstance().destroy(activity);
    }

    /**
     * Lets other classes in this package report a login result through the activity and callback
     * stored here; init2 must have run first.
     */
    void notifyResult(int code) {
        LoginHelper.notifyLoginResult(activity, callback, code);
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        // Relogin goes through an SDK logout first and hands info to DoudouRelogCallback.
        FHSDK.getInstance().logout(activity, new DoudouRelogCallback(this, info));
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        this.activity = activity;
        // Asking triggers a logout and then answers true.
        FHSDK.getInstance().logout(activity, new DoudouLogoutCallback(this));
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        // Returns the literal "null" when there is no user, and a real null for an empty reply, a
        // missing order_id or malformed JSON.
        if (TextUtils.isEmpty(userId)) {
            return "null";
        } else {
            commonSdkChargeInfo.setUid(userId);
            String json = PlatformApi.getInstance(activity).createOrder(commonSdkChargeInfo, "doudou");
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
}
