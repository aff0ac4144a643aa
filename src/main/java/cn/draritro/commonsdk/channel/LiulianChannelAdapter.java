/*
 * Connects the shared channel interface to the Liulian SDK through SdkManager.defaultSDK(). init2
 * builds an SDK setting from the app's stored id, key, hashed private key, platform and debug
 * flag; login2 and charge pass callback objects that report through this adapter's callBack, and a
 * successful login finishes on the handler field, which stores the platform user id in the static
 * userId. The activity, loginTime and userId are static, so all instances and helper classes share
 * one value. submitExtendData2 and createOrder need a platform user id in CommonBackLoginInfo, and
 * the static lifecycle methods forward activity events to the SDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.Md5Util;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.cd.ll.game.sdk.SDKCallbackListenerNullException;
import com.liulian.game.sdk.LiulianSdkSetting;
import com.liulian.game.sdk.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

public class LiulianChannelAdapter implements ChannelSdkApi {
    private final String channel = "ll";
    /**
     * Static and overwritten by the entry points below; the callbacks, message handler and submit
     * task read it instead of holding their own activity.
     */
    static Activity activity;
    /**
     * appId and appKey are set in init2 and later passed to LiulianSubmitTask, so a report made
     * before init2 sends null values.
     */
    String appId;
    String appKey;
    /**
     * After init2 this holds the MD5 of appKey + "#" + the stored game private key, not the raw
     * key; the submit task passes it to requestRoleInfo.
     */
    String privateKey;
    CommonSdkCallBack callBack;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs the adapter, where LiulianMessageHandler finishes the login.
     */
    Handler handler = new LiulianMessageHandler(this);
    /**
     * Set from PhoneInfoUtil.isLiuLianDebug in init2 and reused by the submit task.
     */
    boolean debug;
    static long loginTime = 0;
    /**
     * Filled only by LiulianMessageHandler after a successful platform login; LiulianSubmitTask
     * sends it as the user id.
     */
    static String userId;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        LiulianChannelAdapter.activity = activity;
        this.callBack = callBack;

        // Only SDKCallbackListenerNullException is caught; it is printed and init2 returns without
        // giving callBack any init result.
        try {
            LiulianSdkSetting sdkSetting = new LiulianSdkSetting();
            appId = PhoneInfoUtil.getAppIdSting(activity);
            appKey = PhoneInfoUtil.getAppkey(activity);
            privateKey = PhoneInfoUtil.getGamePrivateKey(activity);
            // The key becomes MD5 of appKey, "#" and the private key; appKey "k" with key "p"
            // hashes the text "k#p".
            privateKey = Md5Util.md5(appKey + "#" + privateKey);
            String part_id = PhoneInfoUtil.getPlatform(activity);
            DebugLog.logObject("appId = " + appId);
            DebugLog.logObject("platform = " + part_id);
            sdkSetting.setAppid(appId);
            sdkSetting.setAppkey(appKey);
            sdkSetting.setPrivateKey(privateKey);
            // One platform id is renamed before reaching the SDK; any other id is passed as is.
            if (part_id.equals("yingyongbao")){
                DebugLog.logObject("platform = YING_YONG_BAO_YSDK");
                sdkSetting.setPlatform("yingyongbao_ysdk");
            }else {
                sdkSetting.setPlatform(part_id);
            }
            debug = PhoneInfoUtil.isLiuLianDebug(activity);
            DebugLog.logObject("isDebug = " + debug);
            sdkSetting.setDEBUG(debug);
            applyNotifyPosition(activity, initInfo, sdkSetting);//设置浮动消息的位置
            // Orientation is always 1 here, whatever initInfo says about landscape.
            sdkSetting.setOrientation(1);
            // The init result arrives at LiulianInitCallback, which reports through the callBack
            // field set above.
            SdkManager.defaultSDK().initSDK(activity, sdkSetting, new LiulianInitCallback(this));
        } catch (SDKCallbackListenerNullException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the floating message's target point from initInfo.getLocation(): index 0 of the screen
     * array feeds X and index 1 feeds Y, each as 0, half or the full value. With {1080, 1920},
     * location 4 gives (1080, 960) and location 6 gives (540, 0); values outside 1 to 7 leave (0,
     * 0).
     */
    private void applyNotifyPosition(Activity activity, CommonSdkInitInfo initInfo, LiulianSdkSetting sdkSetting) {
        int notifyToX = 0;
        int notifyToY = 0;
        int[] screenWH = PhoneInfoUtil.getHeigthAndWeigth(activity);
        switch (initInfo.getLocation()) {
            case 1:
                notifyToX = 0;
                notifyToY = screenWH[1] / 2;
                break;
            case 2:
                notifyToX = 0;
                notifyToY = screenWH[1];
                break;
            case 3:
                notifyToX = screenWH[0];
                notifyToY = 0;
                break;
            case 4:
                notifyToX = screenWH[0];
                notifyToY = screenWH[1] / 2;
                break;
            case 5:
                notifyToX = screenWH[0];
                notifyToY = screenWH[1];
                break;
            case 6:
                notifyToX = screenWH[0] / 2;
                notifyToY = 0;
                break;
            case 7:
                notifyToX = screenWH[0] / 2;
                notifyToY = screenWH[1];
                break;
            default:
                break;
        }
        sdkSetting.setNotifyToX(notifyToX);
        sdkSetting.setNotifyToY(notifyToY);
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
        LiulianChannelAdapter.activity = activity;
        // Stamps the session start so LiulianReportRunnable can send seconds elapsed since this
        // login.
        loginTime = System.currentTimeMillis();
        Log.i("commonsdk", "login()");
        try {
            // Success continues in LiulianLoginCallback and then the message handler; a
            // listener-null exception is printed and no login result is reported.
            SdkManager.defaultSDK().login(activity, new LiulianLoginCallback(this));
        } catch (SDKCallbackListenerNullException sdkCallbackListenerNullException) {
            sdkCallbackListenerNullException.printStackTrace();
        }
    }

    @Override
    public void charge(final Activity activity, CommonSdkChargeInfo chargeInfo) {
        LiulianChannelAdapter.activity = activity;
        String productName = chargeInfo.getProductName();
        String serverId = chargeInfo.getServerId();
        String roleId = chargeInfo.getRoleId();
        String roleName = chargeInfo.getRoleName();
        String callBackInfo = chargeInfo.getCallBackInfo();


        try {
            // The amount is divided by 100 as a float, so 1999 becomes 19.99; result codes go to
            // LiulianPayCallback.
            SdkManager.defaultSDK().pay(activity, ((float) chargeInfo.getAmount()) / 100f, productName, serverId, roleId, roleName, callBackInfo, new LiulianPayCallback(this));
        } catch (SDKCallbackListenerNullException sdkCallbackListenerNullException) {
            sdkCallbackListenerNullException.printStackTrace();
        }
    }


    @Override
    public boolean isExitAvailable(Activity activity) {
        LiulianChannelAdapter.activity = activity;
        return false;
    }


    @Override
    public boolean isPayAvailable(Activity activity) {
        LiulianChannelAdapter.activity = activity;
        return false;
    }


    @Override
    public void setDebugMode(boolean isDebug) {

    }


    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        LiulianChannelAdapter.activity = activity;
        // No SDK logout happens here; login2 simply runs again and resets loginTime.
        login2(activity, loginInfo);
    }


    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        LiulianChannelAdapter.activity = activity;
        return false;
    }


    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {
        LiulianChannelAdapter.activity = activity;

    }


    @Override
    public void logout2(Activity activity) {
        LiulianChannelAdapter.activity = activity;
        // Hides the notification, then calls the SDK's onDestroy with this activity.
        SdkManager.defaultSDK().hideNotifyMsg();
        SdkManager.defaultSDK().onDestroy(activity);
        DebugLog.logObject("liulian.onDestroy");
    }


    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
        // Reporting is skipped until a platform login has stored a user id.
        if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
            return;
        }
        // The report thread also starts LiulianSubmitTask, which uses the appId, appKey,
        // privateKey and debug fields set in init2.
        new Thread(new LiulianReportRunnable(this, activity, data)).start();
    }


    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        LiulianChannelAdapter.activity = activity;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        DebugLog.logObject(CommonBackLoginInfo.getInstance().userId);
        // Without a platform user id it returns the string "null" and makes no platform request.
        if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
            return "null";
        }
        chargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
        // The platform creates the order under channel "ll"; the order id is the order_id field of
        // its JSON reply.
        String jsonData = PlatformApi.getInstance(activity).createOrder(chargeInfo, channel);
        try {
            if (TextUtils.isEmpty(jsonData)) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(jsonData);
            if (jsonObject.has("order_id")) {
                return jsonObject.getString("order_id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null covers an empty reply, a reply without order_id, and a JSONException, which is
        // printed.
        return null;
    }


    /**
     * These static hooks forward the host activity's lifecycle events to the SDK without needing
     * an adapter instance; each logs its event name first.
     */
    public static void onResume2(Activity activity) {
        DebugLog.logObject("liulian.onResume");
        SdkManager.defaultSDK().onResume(activity);
    }

    public static void onPause2(Activity activity) {
        DebugLog.logObject("liulian.onPause");
        SdkManager.defaultSDK().onPause(activity);
    }

    public static void onRestart2(Activity activity) {
        DebugLog.logObject("liulian.onRestart");
        SdkManager.defaultSDK().onRestart(activity);
    }

    public static void onStop3(Activity activity) {
        DebugLog.logObject("liulian.onStop");
        SdkManager.defaultSDK().onStop(activity);
    }

    public static void onNewIntent2(Activity activity, Intent intent) {
        DebugLog.logObject("liulian.onNewIntent");
        SdkManager.defaultSDK().onNewIntent(activity, intent);
    }

    /**
     * The request code, result code and intent pass through unchanged.
     */
    public static void onActivityResult2(int arg0, int arg1, Intent data) {
        DebugLog.logObject("liulian.onActivityResult");
        SdkManager.defaultSDK().onActivityResult(arg0, arg1, data);
    }
}
