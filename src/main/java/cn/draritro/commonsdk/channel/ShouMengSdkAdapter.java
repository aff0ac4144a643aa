/*
 * Implements ChannelSdkApi on ShouMengSDKManager. The static initApplication passes the
 * Application to GameApplication, separate from the per-Activity init2. init2 creates the manager
 * and registers ShouMengSdkListener. Login, payment, exit, float-window and logout calls go
 * straight to the manager. The static openId gates submitExtendData2 and createOrder, and
 * loginTime restarts at each login2. Most methods also refresh the activity field, so the latest
 * Activity is kept.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;

import com.sdklm.entity.SDKInitInfo;
import com.sdklm.entity.SDKLoginInfo;
import com.sdklm.entity.SDKPaymentInfo;
import com.sdklm.listener.OnSDKListener;
import com.sdklm.shoumeng.sdk.app.GameApplication;
import com.sdklm.shoumeng.sdk.game.ShouMengSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ShouMengSdkAdapter implements ChannelSdkApi {
    private ShouMengSDKManager sdkManager;
    private final  String channelName = "shoumeng";

    /**
     * Static and shared across instances; submitExtendData2 and createOrder do nothing useful
     * while it is empty.
     */
    static  String openId;

    static  long loginTime = 0;

    Activity activity;
    CommonSdkCallBack callBack;

    String nickName;

    public static void initApplication(Application application) {
        GameApplication.init(application);
    }

    @Override
    public void init2(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack commonSdkCallBack) {
        this.activity=activity;
        this.callBack=commonSdkCallBack;
        // init2 must run before logout2 and setFloatViewVisible, which use this field directly.
        sdkManager = ShouMengSDKManager.getInstance(this.activity);
        SDKInitInfo sdkInitInfo = new SDKInitInfo();
        sdkInitInfo.setContext(this.activity);
        // The SDK's debug flag is always false, whatever commonSdkInitInfo says.
        sdkInitInfo.setDebug(false);
        sdkInitInfo.setSdkListener(sdkListener);
        // The only extension field is sdkIslandspace, e.g. {"sdkIslandspace":true} for landscape.
        JSONObject mJsonObj = new JSONObject();
        try {
            if(commonSdkInitInfo.isLandScape()){
                mJsonObj.put("sdkIslandspace", true);
            }
            else {
                mJsonObj.put("sdkIslandspace", false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonData = mJsonObj.toString();
        sdkInitInfo.setExtStr(jsonData);
        sdkManager.sdkInit(sdkInitInfo);


    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity=activity;
        // Start time for the elapsed seconds reported with extend data.
        loginTime = System.currentTimeMillis();
        SDKLoginInfo sdkLoginInfo = new SDKLoginInfo();
        sdkLoginInfo.setActivity(activity);
        ShouMengSDKManager.getInstance(activity).sdkLogin(sdkLoginInfo);
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity=activity;
        SDKPaymentInfo sdkPaymentInfo=new SDKPaymentInfo();
        sdkPaymentInfo.setCpOrderId(commonSdkChargeInfo.getOrderId());//游戏订单号
        sdkPaymentInfo.setGameGold(commonSdkChargeInfo.getProductName());//角色游戏币
        // 600 becomes 6.
        sdkPaymentInfo.setMoney(commonSdkChargeInfo.getAmount()/100);//单位元
        sdkPaymentInfo.setRate(commonSdkChargeInfo.getRate());//兑换率：支付币和游戏币之间的兑换率
        // An amount of 0 selects pay type 0; any other amount selects 1.
        if( commonSdkChargeInfo.getAmount()==0){
            sdkPaymentInfo.setPayType(0);
        }else{
            sdkPaymentInfo.setPayType(1);
        }
        sdkPaymentInfo.setProductName(commonSdkChargeInfo.getProductName());//支付信息
        sdkPaymentInfo.setRoleId(commonSdkChargeInfo.getRoleId());//角色ID
        sdkPaymentInfo.setRoleName(commonSdkChargeInfo.getRoleName());//角色名
        // The server id goes into the extension JSON, e.g. {"serverId":"3"}. A JSONException is
        // ignored and leaves "{}".
        JSONObject mJsonObj = new JSONObject();
        try {
            mJsonObj.put("serverId", commonSdkChargeInfo.getServerId());
        } catch (JSONException e) {
        }
        String jsonData = mJsonObj.toString();
        sdkPaymentInfo.setExtStr(jsonData);//扩展参数
        ShouMengSDKManager.getInstance(activity).sdkPay(sdkPaymentInfo);//支付接口
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity=activity;
        // Hands exit to the SDK with ExitCallbackListener, then returns true.
        ShouMengSDKManager.getInstance(activity).exit(activity, new ExitCallbackListener(this));
        return true;
    }

    @Override
    public boolean isPayAvailable(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean b) {

    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity=activity;
        // Relogin is a plain new login, so loginTime is reset too.
        login2(activity,commonSdkLoginInfo);
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {

        this.activity=activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean b) {
        this.activity=activity;
        // Showing the float window also calls onSdkResume, and hiding it calls onSdkPause, both on
        // the manager built by init2.
        if(b){
            ShouMengSDKManager.getInstance(activity).sdkFloat(true);//显示浮点窗口
            sdkManager.onSdkResume(activity);
        }else{
            ShouMengSDKManager.getInstance(activity).sdkFloat(false);//隐藏浮点窗口
            sdkManager.onSdkPause(activity);
        }
    }

    @Override
    public void logout2(Activity activity) {
        sdkManager.sdkDestroy();
    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        if (TextUtils.isEmpty(openId))
        {
            return;
        }
        new Thread(new ShouMengExtendDataTask(this,activity,commonSdkExtendData)).start();
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        // Calling this logs the user out of the SDK before returning true.
        ShouMengSDKManager.getInstance(activity).sdkLogout();//注销登录
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        DebugLog.logObject(openId);
        // Without a login this returns the string "null". An empty reply, a reply without
        // order_id, or JSON that fails to parse returns a real null.
        if(TextUtils.isEmpty(openId))
        {
            return  "null";
        }
        commonSdkChargeInfo.setUid(openId);
        String str = PlatformApi.getInstance(activity).createOrder(commonSdkChargeInfo, channelName);
        try {
            if(TextUtils.isEmpty(str))
            {
                return null;
            }
            JSONObject object = new JSONObject(str);
            if(!object.has("order_id"))
            {
                return null;
            }
            return object.getString("order_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Created at construction, before init2 passes it to SDKInitInfo.
     */
    private OnSDKListener sdkListener = new ShouMengSdkListener(this);
}
