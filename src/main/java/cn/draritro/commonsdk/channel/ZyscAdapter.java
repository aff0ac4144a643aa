/*
 * Adapts the zhuoyou pay SDK and SdkCenterManger to ChannelSdkApi. init2 starts both SDKs, and
 * ZyscInitListener reports the init outcome. login2 and relogin use SdkCenterManger views with
 * ZyscLoginCallback and ZyscReloginCallback, which set the static userId. charge goes through
 * ZYGameManager with ZyscPayListener. createOrder finds a user id in three places before asking
 * the platform for an order id. The static userId and loginStartTime are shared with
 * ZyscExtendDataTask.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.entry.KkkinitInfo;

import com.zhuoyou.pay.sdk.ZYGameManager;
import com.zhuoyou.pay.sdk.entity.PayParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ZyscAdapter implements ChannelSdkApi {
    private final String channelId = "zysc";


    @Override
    public void init2(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        // activity and callBack are assigned before ZYGameManager.init, so ZyscInitListener can
        // use owner.activity and owner.callBack whenever it is called.
        this.activity=activity;
        this.callBack=callBack;
        // Besides the listener's init on success, SdkCenterManger is also initialised right away
        // below with the same options.
        ZYGameManager.init(this.activity, new ZyscInitListener(this,initInfo));
        KkkinitInfo info = new KkkinitInfo();
        // -1 means no fromId was passed in, so the channel id read from the device is used.
        if(initInfo.getFromId3k()!=-1){
            info.setFromId(initInfo.getFromId3k()+"");
        }
        else {
            info.setFromId(PhoneInfoUtil.getChanleId(activity)+"");
        }
        DebugLog.logObject("chanleId "+info.getFromId());
        // This updates both SdkCenterManger and DebugLog before SdkCenterManger.init runs.
        setDebugMode(initInfo.isDebug());
        info.setGameId(PhoneInfoUtil.getAppId(activity) + "");
        info.setLandS(initInfo.isLandScape());
        SdkCenterManger.getInstance().init(activity, info);
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity=activity;
        loginStartTime=System.currentTimeMillis();
        PhoneInfoUtil.isFirst=true;
        DebugLog.logObject("登陆开始--");

        SdkCenterManger.getInstance().showloginView(activity, new ZyscLoginCallback(this));
    }

    @Override
    public void logout2(Activity activity) {
        this.activity=activity;
        // The stored 3k_uid is set to empty, so the last fallback in createOrder finds no user
        // after logout.
        SdkCenterManger.getInstance().DoRelease(activity);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("3k_uid", "");
        // commit writes synchronously, so the cleared id is already saved when this returns.
        editor.commit();
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity=activity;
        PayParams params = new PayParams();
        // Integer division by 100, so an amount of 1234 is sent as 12.
        params.setAmount(chargeInfo.getAmount() / 100);
        params.setPropsName(chargeInfo.getProductName());
        params.setOrderId(chargeInfo.getOrderId());
        // The callback info travels as the extra parameter. The order id must already come from
        // createOrder.
        params.setExtraParam(chargeInfo.getCallBackInfo());
        ZYGameManager.pay(params, this.activity, new ZyscPayListener(this));
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public boolean isPayAvailable(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {
        if (isDebug) {
            SdkCenterManger.getInstance().setDebuggable(true);
            DebugLog.enabled=true;
        } else {
            SdkCenterManger.getInstance().setDebuggable(false);
            DebugLog.enabled=false;
        }
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity=activity;
        // Unlike login2, PhoneInfoUtil.isFirst is not set here. Only the start time is reset.
        loginStartTime=System.currentTimeMillis();
        SdkCenterManger.getInstance().showReloginView(activity, new ZyscReloginCallback(this));
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {
        this.activity=activity;
        SdkCenterManger.getInstance().controlFlowView(activity, false);
    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        new Thread(new ZyscExtendDataTask(this,activity, data)).start();
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // Pay-only charges skip the user lookup and leave the uid on chargeInfo untouched.
        if (!chargeInfo.isOnlyNeedPay()) {

            DebugLog.logObject("getid" + userId);
            if (TextUtils.isEmpty(userId)) {
                // The user id is found in order: the static userId, then SdkCenterManger's uid,
                // then the 3k_uid preference. Whichever is found first is also kept in the static
                // field.
                userId = SdkCenterManger.getInstance().getUid();
            }
            if (TextUtils.isEmpty(userId)) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                userId = preferences.getString("3k_uid", "");
            }
            DebugLog.logObject("getid" + userId);
            DebugLog.logObject("getid" + userId);
            if (TextUtils.isEmpty(userId)) {
                // With no user, the literal text "null" is returned. An empty or id-less platform
                // reply gives a real null.
                return "null";
            }
            chargeInfo.setUid(userId);
        }

        String result = PlatformApi.getInstance(activity).createOrder(chargeInfo, channelId);
        if (TextUtils.isEmpty(result)) {
            return null;
        } else {
            try {
                JSONObject json = new JSONObject(result);
                if (!json.has("order_id")) {
                    return null;
                }
                // For example, {"order_id":"B7"} returns "B7".
                return json.getString("order_id");
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    Activity activity;
    CommonSdkCallBack callBack;

    static long loginStartTime = 0;
    /**
     * Set by the login callbacks and read by ZyscExtendDataTask and createOrder.
     */
    static String userId;
}
