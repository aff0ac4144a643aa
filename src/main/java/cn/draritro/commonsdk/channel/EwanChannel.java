/*
 * Adapts the common channel interface to the ewan SuperPlatform SDK, covering exit, account
 * switching, role-data collection and lifecycle forwarding. activity, loginTime and userId are
 * static so the listeners, EwanCollectDataTask and the static helpers all share them. Every entry
 * point stores the latest activity first. init2 must run before the rest: it reads the app id,
 * packet id and sign key, then starts the platform with an EwanInitListener. Login results arrive
 * in EwanLoginListener, which sets userId and userName and then calls finishLogin to store session
 * data and hand off to LoginHelper.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.ewan.supersdk.open.CollectInfo;
import cn.ewan.supersdk.open.InitInfo;
import cn.ewan.supersdk.open.PayInfo;
import cn.ewan.supersdk.open.SuperCollectRoleData;
import cn.ewan.supersdk.open.SuperPlatform;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EwanChannel implements ChannelSdkApi {
    static Activity activity;
    CommonSdkCallBack callBack;
    static long loginTime = 0;
    static String userId;
    String userName;
    private final String channel = "ewan";
    private String appId;
    private String packetId;
    private String signKey;


    @Override
    public void init2(Activity context, CommonSdkInitInfo initInfo,
                      CommonSdkCallBack callBack) {

        EwanChannel.activity = context;

        this.callBack = callBack;
        //初始化ewansdk
        SuperPlatform.getInstance().onCreate(activity);
        // Appending "" turns the looked-up ids into the strings that InitInfo is given.
        appId = PhoneInfoUtil.getAppId(context) + "";
        packetId = PhoneInfoUtil.getPacketID(activity) + "";
        signKey = PhoneInfoUtil.getGamePrivateKey(activity);
        InitInfo info = new InitInfo();
        info.setAppId(appId);
        info.setSignKey(signKey);
        info.setPacketid(packetId);
        SuperPlatform.getInstance().init(activity, info, new EwanInitListener(this));

    }

    /**
     * Called by EwanLoginListener only after it has set userId and userName, because both are read
     * here. The session object carries openid, token, channel and game id. If building it throws,
     * LoginHelper is never called and no login result is reported.
     */
    void finishLogin(String token){
        JSONObject object = new JSONObject();
        try {
            object.put("openid", userId);
            object.put("token",token);
            object.put("channel", "ewan");
            object.put("game_id", PhoneInfoUtil.getGameId(EwanChannel.activity));
            CommonBackLoginInfo.getInstance().setSessionData(object);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            LoginHelper.loginWithChannel(EwanChannel.activity, userId, userName, "ewan", callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void login2(Activity context, CommonSdkLoginInfo info) {
        EwanChannel.activity = context;
        // EwanCollectDataTask reports the seconds elapsed since this moment.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        DebugLog.logObject("登陆开始--");

        SuperPlatform.getInstance().login(activity, new EwanLoginListener(this));
    }


    @Override
    public void charge(final Activity context, CommonSdkChargeInfo chargeInfo) {
        EwanChannel.activity = context;

        PayInfo info = new PayInfo();
        // Price is the amount divided by 100 with integer division.
        info.setPrice(chargeInfo.getAmount() / 100);
        info.setServerId(chargeInfo.getServerId());
        info.setProductName(chargeInfo.getProductName());
        // A non-zero chargeMount is used as the product count as given. Otherwise the count is
        // derived: amount 600 with rate 10 gives 6 * 10 = 60.
        if (chargeInfo.getChargeMount() != 0) {
            info.setProductNumber(chargeInfo.getChargeMount());
        } else {
            info.setProductNumber((chargeInfo.getAmount() / 100) * chargeInfo.getRate());
        }
        info.setCutsomInfo(chargeInfo.getCallBackInfo());
        SuperPlatform.getInstance().pay(activity, info, new EwanPayListener(this));

    }


    @Override
    public boolean isExitAvailable(Activity activity) {
        EwanChannel.activity = activity;
        // Starts the platform logout with an EwanLogoutListener and returns true. The listener
        // then either asks the game to show its own exit dialog (code 2) or reports that the game
        // is exiting (code 0).
        SuperPlatform.getInstance().logout(activity, new EwanLogoutListener(this));
        return true;
    }

    @Override
    public boolean isPayAvailable(Activity activity) {
        EwanChannel.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo info) {
        EwanChannel.activity = activity;
        // Clearing the ids makes submitExtendData2 and createOrder skip their work until the new
        // login succeeds.
        userId = "";
        userName = "";
        login2(activity, info);
    }

    /**
     * Switches only when the platform reports a pending switch, and it uses the stored static
     * activity rather than the argument.
     */
    public static void checkSwitchAccount(Activity activity) {
        if (SuperPlatform.getInstance().isHasSwitchAccount()) {
            DebugLog.logObject("switchAccount");
            SuperPlatform.getInstance().switchAccount(EwanChannel.activity);
        }
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        EwanChannel.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean visible) {
        EwanChannel.activity = activity;

    }

    @Override
    public void logout2(Activity activity) {
        EwanChannel.activity = activity;
        SuperPlatform.getInstance().onDestroy(activity);
    }

    @Override
    public void submitExtendData2(Activity activity,
                                  final CommonSdkExtendData extendData) {
        EwanChannel.activity = activity;
        // Neither the upload nor the role collection runs until a login has set userId.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        new Thread(new EwanCollectDataTask(this, activity, extendData)).start();
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        EwanChannel.activity = activity;
        return false;
    }


    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        DebugLog.logObject(userId);
        // No user gives the string "null". An empty reply, bad JSON or a reply without order_id
        // gives null.
        if (TextUtils.isEmpty(userId)) {
            return "null";
        }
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


    /**
     * Reports a create-role event. The role level must be a plain integer string here, because
     * parseInt throws otherwise; EwanCollectDataTask falls back to 0 in that case.
     */
    public static void collectCreateRoleData(Activity activity, CommonSdkExtendData extendData){
        CollectInfo info = new CollectInfo(SuperCollectRoleData.getCollectRoleDataType(SuperCollectRoleData.createRole),
                extendData.getServceId(), extendData.getServceName(),
                extendData.getRoleId(), extendData.getRoleName(),
                Integer.parseInt(extendData.getRoleLevel()),"create role");
        SuperPlatform.getInstance().collectData(activity, info);
    }



    /**
     * These hooks forward lifecycle events to SuperPlatform. onNewIntent6 uses the stored static
     * activity, so an entry point such as init2 must have set it first.
     */
    public static void onNewIntent6(Intent intent) {
        SuperPlatform.getInstance().onNewIntent(activity, intent);
    }

    public static void onPause6(Context context) {
        SuperPlatform.getInstance().onPause(context);
    }

    public static void onRestart5(Context context) {
        SuperPlatform.getInstance().onRestart(context);
    }

    public static void onResume6(Context context) {
        DebugLog.logObject("ewan.onResume");
        SuperPlatform.getInstance().onResume(context);
    }

    public static void onStart3(Context context) {
        SuperPlatform.getInstance().onStart(context);
    }

    public static void onStop7(Context context) {
        SuperPlatform.getInstance().onStop(context);
    }
}
