/*
 * Implements ChannelSdkApi on top of YSDK login and payment, plus StatService statistics. init2
 * must run first: it stores the activity and callback, picks channelName from the platform id,
 * reads ysdkconf.ini for appId and environment, registers YsdkListener objects, and may switch to
 * the qq3k path through SdkCenterHelper. login2 shows a dialog whose QQ and WX listeners call
 * loginWithPlatform and saveLoginType. The static userInfo, which this class only ever clears,
 * feeds createOrder; createOrder asks PlatformApi for an order id and may set use3k, which decides
 * whether charge uses YSDKApi.recharge or SdkCenterHelper. Static lifecycle methods forward
 * activity events to YSDK and StatService.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.entry.QQuserInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginDialog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: YsdkChannel
 */
public class YsdkChannel implements ChannelSdkApi {

    /**
     * Most recently supplied activity. Entry points overwrite it, and getSavedLoginType,
     * saveLoginType and createOrder's appid and zoneid lookups read this field rather than a
     * parameter.
     */
    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Set by loadConfig to "test" or "online" from the YSDK_URL line. It stays null if neither
     * line appears, and it is sent as the order "type".
     */
    String environment = null;
    String appId;
    /**
     * Static, so it is shared by all instances. init2 sets it to yaowanqq or chmsdk,
     * autoLoginIfHasParams may replace it with qq3k, and createOrder and YsdkExtendDataTask read
     * it.
     */
    protected static String channelName = "";
    protected int platformId = 0;
    private CommonSdkInitInfo initInfo;
    /**
     * Payment route flag. Only createOrder sets it, from the income-way check, and charge keeps
     * the official route unless it is true.
     */
    private Boolean use3k = false;

    /**
     * Must run before login2, charge and createOrder, because it stores the callback and loads the
     * config they use. autoLoginIfHasParams runs after channelName is first chosen, so its qq3k
     * value overrides that choice. initOnFinish reports 0 whenever loadConfig did not throw, even
     * if StatService failed to start.
     */
    @Override
    public void init2(Activity activity, CommonSdkInitInfo initInfo,
                      CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        this.initInfo = initInfo;
        // Platform id 33 selects yaowanqq and any other id, including 0, selects chmsdk. Because
        // channelName is static, this overwrites the value for every instance.
        platformId = PhoneInfoUtil.getplatformChanleId(activity);
//        判断是否要使用yaowanqq渠道
        if (platformId == 33) {
            channelName = "yaowanqq";
        } else {
            channelName = "chmsdk";
        }
        // Clears any session left from an earlier init, so createOrder refuses to build an order
        // until a user is set again.
        userInfo = null;
        // If the config asset cannot be opened, this throws, and init2 stops before any YSDK setup
        // or initOnFinish.
        loadConfig(this.activity);

        YSDKApi.onCreate(this.activity);
        YSDKApi.setUserListener(new YsdkListener(this));
        YSDKApi.setBuglyListener(new YsdkListener(this));
        YSDKApi.handleIntent(this.activity.getIntent());
        // This is where the init debug flag reaches StatConfig.
        setDebugMode2(initInfo.isDebug());
        // The same key from PhoneInfoUtil is set on StatConfig and then used to start StatService.
        String mtaAppKey = PhoneInfoUtil.getAppkey(activity);
        StatConfig.setAppKey(this.activity, mtaAppKey);

        // A failure to start StatService is only logged, so init2 still completes.
        try {
            StatService.startStatService(this.activity, mtaAppKey,
                    "2.0.0");
            Log.i("commonsdk", "MTA start success.");
        } catch (Exception e) {
            Log.e("commonsdk", "MTA start failed.");
        }

        //如果有前置参数，切换为qq3k渠道并初始化
        autoLoginIfHasParams();
        callBack.initOnFinish("初始化成功", 0);
    }


    /**
     * In debug mode StatConfig debug output is on and automatic exception capture is off.
     * Otherwise it is the reverse, and reports are sent with the APP_LAUNCH strategy.
     */
    private void setDebugMode2(boolean debugMode) {

        if (debugMode) {
            StatConfig.setDebugEnable(true);
            StatConfig.setAutoExceptionCaught(false);
        } else {
            StatConfig.setDebugEnable(false);
            StatConfig.setAutoExceptionCaught(true);
            StatConfig.setStatSendStrategy(StatReportStrategy.APP_LAUNCH);
        }
    }

    /**
     * Created on the first login2 and reused afterwards; the QQ and WX listeners dismiss it after
     * starting a login.
     */
    LoginDialog loginDialog;
    /**
     * Each listener keeps this channel so it can read and update loginType and call
     * loginWithPlatform. The QQ and WX listeners also get the activity for the install check and
     * the toast.
     */
    private void initLoginDialog(Activity activity) {
        loginDialog = new LoginDialog(activity);
        loginDialog.setOnCancelListener(new CancelLoginListener(this));
        loginDialog.setQqClickListener(new QqLoginClickListener(this, activity));
        loginDialog.setWxClickListener(new WxLoginClickListener(this, activity));
    }

    /**
     * Last chosen platform: "qq", "wx" or null. login2 reloads it from preferences, and an empty
     * stored value becomes null.
     */
    String loginType;
    /**
     * Static millisecond timestamp set by login2; YsdkExtendDataTask subtracts it to report
     * seconds since login.
     */
    static long loginStartTime = 0;  //登录开始时间

    /**
     * platformType 0 is QQ and 1 is WX. With no previous type it always logs in with
     * ePlatform.None and records the chosen type. With a previous type, clearLastLogin true asks
     * for that platform directly, and false uses ePlatform.None. Example: loginType was "wx" and
     * QQ is tapped, so the listener sets "qq" and passes true, giving login(ePlatform.QQ). Any
     * other type makes no login call in the second branch.
     */
    void loginWithPlatform(int platformType, boolean clearLastLogin) {
        if (loginType == null) {
            // 没有上次登录记录时，先以None登录并记下所选平台
            YSDKApi.login(ePlatform.None);
            switch (platformType) {
                case 0:
                    loginType = "qq";
                    break;
                case 1:
                    loginType = "wx";
                    break;
            }
        } else {
            switch (platformType) {
                case 0:
                    if (clearLastLogin) {
                        YSDKApi.login(ePlatform.QQ);
                    } else {
                        YSDKApi.login(ePlatform.None);
                    }
                    break;
                case 1:
                    if (clearLastLogin) {
                        YSDKApi.login(ePlatform.WX);
                    } else {
                        YSDKApi.login(ePlatform.None);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Resets per-login state and then only shows the dialog. It records loginStartTime, sets
     * PhoneInfoUtil.isFirst, restores the saved loginType and clears userInfo. The YSDK login
     * itself starts when a dialog button is tapped.
     */
    @Override
    public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginStartTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        DebugLog.logObject("登陆开始--");
        Log.i("123","login");
        loginType = getSavedLoginType();
        // getSavedLoginType returns "" when nothing was saved. That is mapped to null so
        // loginWithPlatform takes its no-history branch.
        if (loginType.equals("")) {
            loginType = null;
        }
        DebugLog.logObject("最后一次登陆type为 " + loginType);
        userInfo = null;
        //对话框展示
        if (loginDialog == null) {
            // Built once, with the activity given on the first call, then reused by later calls.
            initLoginDialog(activity);
        }
        loginDialog.show();
    }

    /**
     * Stores rate and orderId from chargeInfo on the instance. Payment goes to
     * SdkCenterHelper.openCharge only when use3k is true and PhoneInfoUtil.getHasParms is true for
     * the activity; otherwise YSDKApi.recharge is used.
     */
    @Override
    public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        rate = chargeInfo.getRate();
        orderId = chargeInfo.getOrderId();
        //判断3k的支付方式
        if (use3k == false ||!PhoneInfoUtil.getHasParms(this.activity)) {
//            使用官方支付
            {
                // Looks up the drawable named pay_icon in the app package by name. It is encoded
                // as a full-quality PNG and passed to YSDK as the payment icon bytes.
                Bitmap bmp = BitmapFactory
                        .decodeResource(
                                activity.getResources(),
                                activity.getResources()
                                        .getIdentifier(
                                                "pay_icon",
                                                "drawable",
                                                activity.getPackageName()));
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] appResData = baos.toByteArray();
                if (appResData != null) {
                    Log.d("commonsdk", "图片appResData != null");
                } else {
                    Log.d("commonsdk", "图片appResData == null");
                }

                // YSDK receives the amount divided by the rate as a string; for example, amount
                // 600 at rate 10 gives a value of 60.
                String money = chargeInfo.getAmount() / chargeInfo.getRate()
                        + "";

                String zoneId = PhoneInfoUtil.getSerVerId(activity);
                DebugLog.logObject("money = " + money);
                DebugLog.logObject("zoneId = " + zoneId);
                // The charge info's callback info is passed through to YSDK, and the result goes
                // to a fresh YsdkListener.
                YSDKApi.recharge(zoneId, money, false, appResData,
                        chargeInfo.getCallBackInfo(), new YsdkListener(this));

            }
        } else {
//            使用3k支付
            SdkCenterHelper.openCharge(activity, chargeInfo);
        }
    }

    /**
     * Always false; its only side effect is refreshing the stored activity.
     */
    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity = activity;
        return false;
    }

    /**
     * Always false; its only side effect is refreshing the stored activity.
     */
    @Override
    public boolean isPayAvailable(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    /**
     * Logs out of YSDK and clears userInfo first, then runs the normal login2 flow so the dialog
     * is shown again.
     */
    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        logoutYsdk();
        login2(activity, loginInfo);
    }


    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean visible) {
        this.activity = activity;
    }

    /**
     * Calls YSDKApi.onDestroy rather than logout, then sends a userlogout custom end event with
     * the uid. If userInfo is already null, reading uid throws and the catch absorbs it, so
     * userInfo ends up null either way.
     */
    @Override
    public void logout2(Activity activity) {
        DebugLog.logObject("YSDKApi.onDestroy");
        YSDKApi.onDestroy(activity);
        try {
            StatService.trackCustomEndEvent(this.activity, "userlogout",
                    new String[]{userInfo.uid});
        } catch (Exception e) {
            e.printStackTrace();
        }
        //清空特殊变量值
        userInfo = null;
    }


    /**
     * Returns at once while the static extendId is null or empty. Otherwise YsdkExtendDataTask
     * submits the data on a new thread, so this method does not wait for it.
     */
    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
        if (TextUtils.isEmpty(extendId)) {
            return;
        }
        new Thread(new YsdkExtendDataTask(this, activity, extendData)).start();
    }

    /**
     * Querying this logs out of YSDK and clears userInfo as a side effect; it always reports
     * switching as supported.
     */
    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        // 切换账号前先登出
        logoutYsdk();
        return true;
    }

    /**
     * Static id passed to PlatformApi.submitExtendData; while it is null or empty,
     * submitExtendData2 does nothing.
     */
    static String extendId;
    String orderId;
    int rate;

    /**
     * Builds the order request from userInfo and asks PlatformApi for an order id. It returns the
     * string "null" when there is no user or openid. It returns Java null when the reply is empty,
     * is not valid JSON, or lacks order_id, and otherwise returns the order_id value. For the qq3k
     * channel it also decides use3k for the next charge.
     */
    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity activity) {
        if (null == userInfo || TextUtils.isEmpty(userInfo.openid)) {
            DebugLog.logObject("订单号为空");
            return "null";
        }

        // The charge info's uid becomes the openid before the request is sent.
        info.setUid(userInfo.openid);
//            组装下单参数
        HashMap<String, String> params2 = new HashMap<String, String>();
        params2.put("appid", PhoneInfoUtil.getAppId(this.activity) + "");
        params2.put("openkey", userInfo.accessToken);
        params2.put("openid", userInfo.openid);
        params2.put("pf", userInfo.pf);
        // environment is "test", "online" or null, depending on ysdkconf.ini.
        params2.put("type", environment);
        // E.g. amount 600 at rate 10 gives 600 * 10 / 100 = 60.
        params2.put("saveNum", (info.getAmount() * info.getRate() / 100 + ""));
        params2.put("zoneid", PhoneInfoUtil.getServiceID(this.activity) + "");
        // Only a "qq" login type adds pay_token; every other value, not just "wx", is sent as
        // login_type wx.
        if (userInfo.loginType.equals("qq")) {
            params2.put("login_type", "qq");
            params2.put("pay_token", userInfo.payToken);
        } else {
            params2.put("login_type", "wx");
        }

        // For qq3k, use3k is reset to false first so a value from an earlier order cannot carry
        // over into this one.
        if (channelName.equals("qq3k")) {
//        判断是否是要从qq中扣钱，返回值形如
//            {"state":true,"data":{"income_way":" qq "}}
            // {"state":true,"data":{"income_way":" 3k "}}
            use3k = false;
//            默认使用qq方式
            params2.put("qq3k_income_way", "qq");
            String result = PlatformApi.getInstance(activity).checkIncomeWay(channelName, info.getAmount());
            // With an empty reply, qq3k_income_way stays "qq" and no pfkey is added.
            if (!TextUtils.isEmpty(result)) {
                try {
                    DebugLog.logObject("payway:" + result);
                    JSONObject jo = new JSONObject(result);
                    // Only a true state can change use3k, and income_way must equal "3k" exactly.
                    // A false state or a JSON error keeps the default false.
                    if (jo.getBoolean("state")) {
                        JSONObject jo2 = jo.getJSONObject("data");
                        if (jo2.getString("income_way").equals("3k")) {
                            use3k = true;
                        } else {
                            use3k = false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The 3k way omits pfkey; the qq way sends it, as the normal path does.
                if (use3k) {
//                使用3k方式
                    params2.put("qq3k_income_way", "3k");
                } else {
                    params2.put("qq3k_income_way", "qq");
                    params2.put("pfkey", userInfo.pkey);
                }
            }
        } else {
//        正常方式
            params2.put("pfkey", userInfo.pkey);
        }
        String ss = PlatformApi.getInstance(activity).createOrderWithSdkType(params2, info, channelName);
        DebugLog.logObject("jsonuser===" + ss);
        JSONObject jo3;
        try {
            if (TextUtils.isEmpty(ss)) {
                DebugLog.logObject("kong");
                return null;

            } else {
                jo3 = new JSONObject(ss);
                // A JSON reply without order_id yields null.
                if (jo3.has("order_id")) {
                    String order_id = jo3.getString("order_id");
                    return order_id;
                } else {
                    return null;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Forwards a login result code to the callback through LoginHelper, using the stored activity.
     */
    void callbackResult(int salt) {
        LoginHelper.notifyLoginResult(activity, callBack, salt);
    }

    /**
     * Static, so it runs without an instance. Clearing the shared userInfo makes createOrder
     * refuse new orders until a user is set again.
     */
    static void logoutYsdk() {
        YSDKApi.logout();
        userInfo = null;
        Log.i("commonsdk", "YSDKApi.logout()");
    }

    /**
     * Static session shared by all instances. createOrder reads openid, accessToken, pf, pkey,
     * payToken and loginType from it, and init2, login2, logout2 and logoutYsdk reset it to null.
     */
    static QQuserInfo userInfo;

    //------------------生命周期方法
    public static void onNewIntent(Activity activity, Intent intent) {
        // Like the other static lifecycle methods, this only forwards the host activity's event to
        // YSDKApi; onResume and onPause also forward to StatService.
        DebugLog.logObject("YSDKApi.onNewIntent");
        YSDKApi.handleIntent(intent);
    }

    public static void onRestart(Activity activity) {
        DebugLog.logObject("YSDKApi.onRestart");
        YSDKApi.onRestart(activity);
    }

    public static void onResume(Activity activity) {
        DebugLog.logObject("YSDKApi.onResume");
        YSDKApi.onResume(activity);
        StatService.onResume(activity);
    }

    public static void onPause(Activity activity) {
        DebugLog.logObject("YSDKApi.onPause");
        YSDKApi.onPause(activity);
        StatService.onPause(activity);
    }

    public static void onStop(Activity activity) {
        DebugLog.logObject("YSDKApi.onStop");
        YSDKApi.onStop(activity);
    }

    public static void onActivityResult(int requestCode, int resultCode,
                                        Intent data) {
        DebugLog.logObject("YSDKApi.onActivityResult");
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

    //----------------辅助方法
    private void loadConfig(Activity activity) {

        // Reads ysdkconf.ini from assets line by line. A line containing QQ_APP_ID sets appId to
        // the text between the first and second "=", so "QQ_APP_ID=abc" gives "abc", and a later
        // matching line overwrites it. A matching line with nothing after "=" throws
        // ArrayIndexOutOfBoundsException, which is not caught here.
        InputStream is = null;
        try {
            is = activity.getAssets().open("ysdkconf.ini");
            BufferedReader br = new BufferedReader(new InputStreamReader(is,
                    "UTF-8"));
            String line = null;
            while ((line = br.readLine()) != null) {
                if (line.trim().contains("QQ_APP_ID")) {
                    appId = line.trim().split("=")[1];
                }
                // The YSDK_URL line commented out with ";" gives test, and the plain one gives
                // online. The last such line wins, and with neither line environment stays null.
                if (line.trim().equals(";YSDK_URL=https://ysdk.qq.com")) {
                    environment = "test";
                } else if (line.trim().equals("YSDK_URL=https://ysdk.qq.com")) {
                    environment = "online";
                }
            }
            DebugLog.logObject("ysdk的 appId = " + appId);
            DebugLog.logObject("ysdk的环境是 " + environment);
            // A missing environment is only logged; init2 continues, and createOrder then sends a
            // null type.
            if (null == environment) {
                Log.e("commonsdk", "ysdkconf.ini 配置错误，请检查");
            }
        } catch (IOException ex) {
            Log.e("commonsdk", "not find ysdkconf.ini on assets");
            // Rethrown unchecked, so init2 stops without reporting success.
            throw new RuntimeException(ex);
        } finally {
            // Closing happens in finally so the asset stream is released on both the success and
            // the exception paths.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this channel and
     * throws if that thread has none; ResultHandler maps each message to a charge callback code.
     */
    Handler handler = new ResultHandler(this);

    /**
     * When PhoneInfoUtil.getHasParms is true, switches the static channelName to qq3k and
     * initializes SdkCenterHelper with the stored initInfo. That qq3k name is what makes
     * createOrder run the income-way check.
     */
    private void autoLoginIfHasParams() {
        if (PhoneInfoUtil.getHasParms(activity)) {
            channelName = "qq3k";
            SdkCenterHelper.initSdk(activity, initInfo);
        }

    }

    /**
     * Both this method and saveLoginType use the private "userinfo" preferences with the key
     * "logintype". An absent key reads as "", which login2 treats as no history.
     */
    protected String getSavedLoginType() {
        SharedPreferences settings = activity.getSharedPreferences("userinfo",
                Activity.MODE_PRIVATE);
        String type = settings.getString("logintype", "");
        return type;
    }

    protected void saveLoginType(String type) {
        SharedPreferences settings = activity.getSharedPreferences("userinfo",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("logintype", type);
        // commit writes synchronously, so the saved type is stored before the listener dismisses
        // the dialog.
        editor.commit();
    }


}
