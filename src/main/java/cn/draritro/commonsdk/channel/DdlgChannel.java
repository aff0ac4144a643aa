/*
 * Adapts the common channel interface to the TTWSDKManager game SDK for the "ddlg" channel. init2
 * must run first, because it fetches the manager that login2, charge, setFloatViewVisible and
 * logout2 all call. login2 records the static loginTime and hands a DdlgLoginListener to the SDK.
 * That listener sets the static userId, which submitExtendData2 and createOrder both need before
 * they do any work. submitExtendData2 runs DdlgExtendDataTask on a new thread, and the task reads
 * loginTime and userId through the class.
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

import com.game.sdk.TTWSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DdlgChannel implements ChannelSdkApi {
    Activity activity;
    CommonSdkCallBack callBack;
    private TTWSDKManager sdkManager;
    /**
     * Static so DdlgExtendDataTask can read them. loginTime holds the wall-clock millis of the
     * last login2 call, and userId stays empty until a login succeeds.
     */
    static long loginTime = 0;
    static String userId;
    String userName;
    String channel = "ddlg";
    @Override
    public void init2(Activity context, CommonSdkInitInfo initInfo,
                      CommonSdkCallBack callBack) {
        activity = context;
        this.callBack = callBack;
        sdkManager = TTWSDKManager.getInstance(activity);

        // Reports init as done with code 0 straight away; no SDK result is awaited.
        callBack.initOnFinish("初始化成功", 0);


    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;

        // Set before the login screen opens, so the elapsed time sent with extend data counts from
        // the login request, not from its success.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        DebugLog.logObject("登陆开始--");
        sdkManager.showLogin(this.activity, true,new DdlgLoginListener(this));

    }

    @Override
    public void charge(final Activity context, CommonSdkChargeInfo chargeInfo) {
        this.activity = context;
        String chargeAmount = "1";
        String des = chargeInfo.getProductName();
        if (chargeInfo.getDes() != null) {
            des = chargeInfo.getDes();
        }
        // The amount is divided by 100 with integer division and sent as text, so 1999 goes out as
        // "19". The description falls back to the product name when getDes() is null.
        sdkManager.showPay(activity,chargeInfo.getRoleId(), String.valueOf(chargeInfo.getAmount() / 100),chargeInfo.getServerId(), chargeInfo.getProductName(), des, chargeInfo.getCallBackInfo(),
                new DdlgPayListener(this));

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
    public void setDebugMode(boolean isDebug){
    }


    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo info) {
        login2(activity, info);
    }


    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean visible) {
        this.activity = activity;
        if(visible){
            sdkManager.showFloatView();

        }else{
            sdkManager.removeFloatView();
        }

    }

    @Override
    public void logout2(Activity activity) {
        this.activity = activity;
        sdkManager.recycle();

    }

    @Override
    public void submitExtendData2(Activity activity,
                                  final CommonSdkExtendData extendData) {

        // Null and empty both count as not logged in, so nothing is uploaded before a successful
        // login.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        new Thread(new DdlgExtendDataTask(this, activity,extendData)).start();




    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        this.activity = activity;

        return false;
    }


    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        DebugLog.logObject(userId);
        // With no user, the result is the four-character string "null". An empty reply,
        // unparseable JSON or a reply without order_id gives a real null.
        if (TextUtils.isEmpty(userId)) {
            return "null";
        }
        // The uid goes onto chargeInfo before the platform request, so the order carries the
        // logged-in user.
        chargeInfo.setUid(userId);
        String json = PlatformApi.getInstance(activity).createOrder(chargeInfo, channel);
        try {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("order_id")) {
                return jsonObject.getString("order_id");
            } else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

}
