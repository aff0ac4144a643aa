/*
 * Connects the common channel interface to the PPS platform SDK. init2 reports an init result from
 * the configured app id, then starts PPS. login2 and relogin stamp loginTime and open the PPS
 * login or account-switch screen. Both listeners funnel into onLoginResult, which stores the
 * static uid, opens the slide bar and runs the backend channel login. charge goes straight to PPS
 * with role, server and callback info, and PpsPayListener maps the outcome. The static uid gates
 * extended-data reports and order creation.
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

import com.pps.sdk.platform.PPSPlatform;
import com.pps.sdk.services.PPSUser;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformPpsAdapter implements ChannelSdkApi
{
    private final String channelName = "pps";
    private Activity activity;
    private String appId;
    /**
     * Static and read through the class by PpsExtendDataTask. It is set only on a successful
     * onLoginResult.
     */
    static String uid;
    private String userName;
    CommonSdkCallBack callBack;
    static long loginTime=0;

    @Override
    public void setDebugMode(boolean debug) {
        if (debug) {
            DebugLog.enabled = true;
        }
        else {
            DebugLog.enabled = false;
        }
    }

    @Override
    public void init2(Activity activity, CommonSdkInitInfo initInfo,CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack=callBack;
        appId = PhoneInfoUtil.getAppId(activity)+"";
        if(appId==null||appId.equals("")){
            // The init result is reported before initPPSPlatform is called, so success depends
            // only on the app id string and not on what PPS does next.
            this.callBack.initOnFinish("初始化失败,获取参数失败",-1);
        }else{
            this.callBack.initOnFinish("初始化成功",0);
        }
        PPSPlatform.initPPSPlatform(this.activity, appId);
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // The stamp is taken before the login screen opens, so the later session-length report
        // counts from here.
        loginTime=System.currentTimeMillis();
        PhoneInfoUtil.isFirst=true;
        DebugLog.logObject("登陆开始--");
        PPSPlatform.getInstance().ppsLogin(this.activity, new PpsLoginListener(this));
    }


    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginTime=System.currentTimeMillis();
        // Unlike login2, this does not set PhoneInfoUtil.isFirst. Login results from the switch
        // reach onLoginResult through PpsAccountListener.
        PPSPlatform.getInstance().ppsChangeAccount(this.activity, new PpsAccountListener(this));
    }

    // 1 = login succeeded, 0 = login failed
    void onLoginResult(int resultCode, PPSUser ppsUser) {
        // Codes other than 1 and 0 match neither check, so no login or failure result reaches the
        // callback.
        if (resultCode == 1) {
            System.out.println("用户登入成功");
            System.out.println("uid => " + ppsUser.uid);
            System.out.println("timestamp => " + ppsUser.timestamp);
            System.out.println("sign => " + ppsUser.sign);
            uid = ppsUser.uid;
            userName = ppsUser.name;
            // The slide bar is set up only after a successful login, and before the backend
            // channel login begins.
            PPSPlatform.getInstance().initSlideBar(activity);
            // The PPS display name is passed as the name argument, alongside the uid.
            LoginHelper.loginWithChannel(activity, uid, userName, channelName, callBack);
        }
        if (resultCode == 0) {
            System.out.println("用户登入失败");
            onLoginFailed();
        }
    }



    @Override
    public void logout2(Activity activity) {
    }

    @Override
    public void submitExtendData2(Activity activity,
            CommonSdkExtendData extendData) {
        // Without a uid no PPS login has succeeded, so the report is dropped without any callback.
        if(TextUtils.isEmpty(uid)){
            return;
        }
        new Thread(new PpsExtendDataTask(this,activity, extendData)).start();
    }



    @Override
    public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
        DebugLog.logObject("roleid = " + chargeInfo.getRoleId());
        DebugLog.logObject("servierid = " + chargeInfo.getServerId());
        DebugLog.logObject("callback = " + chargeInfo.getCallBackInfo());
        // The amount and order id are not passed. PPS receives only role id, server id and the
        // callback info string. This.activity is not updated here, so onLoginFailed and the slide
        // bar keep the activity stored by an earlier call.
        PPSPlatform.getInstance().ppsPayment(activity, chargeInfo.getRoleId(), chargeInfo.getServerId(), chargeInfo.getCallBackInfo(), new PpsPayListener(this));
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        // This and the next two capability checks store the activity as a side effect and return
        // false.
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
    public boolean isSwitchAccountSupported(Activity activity) {
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean visible) {

    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo,Activity activity){
        DebugLog.logObject(uid);
        if(TextUtils.isEmpty(uid)){
            // Returns the string "null" when not logged in. This differs from the Java null
            // returned for an empty or unparsable reply, or a reply with no order_id.
            return "null";
        }
        //创建订单
        chargeInfo.setUid(uid);
        String result=PlatformApi.getInstance(activity).createOrder(chargeInfo,channelName);
        try {
            if(TextUtils.isEmpty(result)){
                return null;
            }
            JSONObject data = new JSONObject(result);
            if (data.has("order_id")) {
                String orderId = data.getString("order_id");
                return orderId;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    void onLoginFailed(){
        // Uses the activity stored by the most recent method that set it.
        LoginHelper.notifyLoginResult(activity, callBack, -1);
    }
}
