/*
 * Bridges the common SDK's ChannelSdkApi calls to the game-center SDK under
 * com.sogou.gamecenter.sdk. init2 configures and starts SogouGamePlatform and builds the floating
 * menu. login2, relogin and the menu's switch-user action start account flows whose listeners
 * store the user id and call back into reportLoginSuccess. The static userId and loginTime are
 * shared with the listener and extend-data classes; userId stays empty until a login succeeds, and
 * submitExtendData2 and createOrder return early before then. callBack is set only in init2, so
 * listeners can report results only after init2 has run.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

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

import com.sogou.gamecenter.sdk.SogouGamePlatform;
import com.sogou.gamecenter.sdk.bean.SogouGameConfig;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.service.UserService;
import com.sogou.gamecenter.sdk.views.FloatMenu;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SogouAdapter implements ChannelSdkApi {
    /**
     * Channel tag passed to LoginHelper.loginWithChannel and PlatformApi.createOrder.
     */
    private final String channelName = "sogou";
    /**
     * Set when login2 starts; SogouExtendDataTask subtracts it from the current time to report
     * seconds since login. Being static, every adapter instance shares one value.
     */
    static long loginTime = 0;
    /**
     * Created in init2 after the platform init call and null before that, which is why
     * reportLoginSuccess and logout2 check it.
     */
    private FloatMenu mFloatMenu;
    Activity activity;
    private SogouGamePlatform mSogouGamePlatform = SogouGamePlatform.getInstance();
    /**
     * App id from PhoneInfoUtil.getAppId, used both in the SDK config and as the gid field of the
     * login session JSON.
     */
    int gid;
    CommonSdkCallBack callBack;
    /**
     * Start coordinates of the float menu, filled by setFloatPosition and then handed to
     * setParamsXY.
     */
    int posX = 0;
    int posY = 0;
    /**
     * Channel user id as text, written by the login, switch and relogin listeners just before they
     * call reportLoginSuccess; empty until one of them succeeds.
     */
    static String userId;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        gid = PhoneInfoUtil.getAppId(this.activity);
        String gamename = PhoneInfoUtil.getGameName(this.activity);
        String appkey = PhoneInfoUtil.getAppkey(this.activity);
        SogouGameConfig sogouGameConfig = new SogouGameConfig();// 用于Sdk初始化
        sogouGameConfig.devMode = false;// 开发者模式的开关
        sogouGameConfig.gid = gid;// 游戏ID
        sogouGameConfig.appKey = appkey;// 游戏key
        sogouGameConfig.gameName = gamename;// 游戏名
        // prepare must receive the config before init is called; the float menu is created only
        // after init has been requested.
        mSogouGamePlatform.prepare(activity, sogouGameConfig);
        mSogouGamePlatform.openLogInfo();// 输出SDK的运行Log信息
        mSogouGamePlatform.init(activity, new SogouInitListener(this));
        // Must run before setParamsXY below, because it fills posX and posY.
        setFloatPosition(activity, commonSdkInitInfo);
        mFloatMenu = mSogouGamePlatform.createFloatMenu(activity, true);
        mFloatMenu.setParamsXY(posX, posY);
        // Switching account from the menu goes through SogouReloginListener, which also fires
        // ReloginOnFinish, while relogin() uses SogouSwitchListener.
        mFloatMenu.setSwitchUserListener(new SogouReloginListener(this));
    }

    private void setFloatPosition(Activity activity, CommonSdkInitInfo commonSdkInitInfo) {
        posX = 0;
        posY = 0;
        int[] heightAndWidth = PhoneInfoUtil.getHeigthAndWeigth(activity);
        int location = commonSdkInitInfo.getLocation();
        // Maps location 1 to 7 onto an edge or corner point, using element 0 for x and element 1
        // for y; any other value leaves (0, 0). For example, location 4 with {1080, 1920} gives
        // (1080, 960).
        switch (location) {
            case 1:
                posX = 0;
                posY = heightAndWidth[1] / 2;
                break;
            case 2:
                posX = 0;
                posY = heightAndWidth[1];
                break;
            case 3:
                posX = heightAndWidth[0];
                posY = 0;
                break;
            case 4:
                posX = heightAndWidth[0];
                posY = heightAndWidth[1] / 2;
                break;
            case 5:
                posX = heightAndWidth[0];
                posY = heightAndWidth[1];
                break;
            case 6:
                posX = heightAndWidth[0] / 2;
                posY = 0;
                break;
            case 7:
                posX = heightAndWidth[0] / 2;
                posY = heightAndWidth[1];
                break;
            default:
                break;
        }
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // Start time for the elapsed seconds that SogouExtendDataTask sends.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        UserService.getInstance().login(this.activity, new SogouLoginListener(this));
    }

    /**
     * Callers must set userId first, because it goes into the session JSON and into the common
     * login. The JSON is stored in CommonBackLoginInfo and marked checked before LoginHelper
     * completes the login, and the float menu is shown only once that path has run without a
     * JSONException.
     */
    void reportLoginSuccess(UserInfo userInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gid", "" + gid);
            jsonObject.put("user_id", userId);
            jsonObject.put("session_key", userInfo.getSessionKey());
            jsonObject.put("channel", "sogou");
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(activity));
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            // The channel user id serves as both the account id and the display name.
            LoginHelper.loginWithChannel(activity, userId, userId, channelName, callBack);
            //打开浮标
            if (mFloatMenu != null) {
                mFloatMenu.show();
                DebugLog.logObject("显示浮标  mFloatMenu = " + mFloatMenu);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        // Any non-zero amount takes the fixed-amount path with appModes false; for example, amount
        // 600 is sent as 6 in startPay.
        if (commonSdkChargeInfo.getAmount() != 0) {
            startPay(false, commonSdkChargeInfo);
        } else {
            startPay(true, commonSdkChargeInfo);
        }
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity = activity;
        // The platform runs its exit flow; completion is reported later through SogouExitListener
        // as exitViewOnFinish with code 0.
        mSogouGamePlatform.exit(new SogouExitListener(this, this.activity));
        return true;
    }

    @Override
    public boolean isPayAvailable(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean b) {

    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        mSogouGamePlatform.switchUser(this.activity, new SogouSwitchListener(this));
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean b) {
        // Only records the activity; menu visibility is changed only by reportLoginSuccess and
        // logout2.
        this.activity = activity;
    }

    @Override
    public void logout2(Activity activity) {
        this.activity = activity;
        // Hides the menu first, then shuts the platform down with onTerminate.
        if (mFloatMenu != null) {
            mFloatMenu.hide();
        }
        if (mSogouGamePlatform != null) {
            mSogouGamePlatform.onTerminate();
        }
    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        this.activity = activity;
        // With no channel user there is no id to attach the data to, so the submission is skipped.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // A new thread keeps the caller from waiting; the task reads userId and loginTime itself.
        new Thread(new SogouExtendDataTask(this, activity, commonSdkExtendData)).start();
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        DebugLog.logObject(userId);
        // Without a logged-in user, no order is requested and the text "null" is returned, which
        // differs from the null returned by the failure paths below.
        if (TextUtils.isEmpty(userId)) {
            return "null";
        }
        commonSdkChargeInfo.setUid(userId);
        // The reply is parsed as JSON for order_id; an empty reply, a missing field or unparsable
        // JSON all end in null.
        String content = PlatformApi.getInstance(activity).createOrder(commonSdkChargeInfo, channelName);
        try {
            if (!TextUtils.isEmpty(content)) {
                JSONObject jsonObject = new JSONObject(content);
                if (jsonObject.has("order_id")) {
                    String orderId = jsonObject.getString("order_id");
                    return orderId;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    //开始支付
    public void startPay(boolean appModes, CommonSdkChargeInfo commonSdkChargeInfo) {
        // Amounts are in hundredths: chargeMount 60 with amount 600 gives rate 60 / 6.0 = 10.0,
        // and amount is sent as 600 / 100 = 6.
        Map<String, Object> temp_map = new HashMap<String, Object>();
        temp_map.put("currency", commonSdkChargeInfo.getProductName());//游戏币名称
        temp_map.put("rate", commonSdkChargeInfo.getChargeMount() / (commonSdkChargeInfo.getAmount() / 100f));//兑换比例（人民币：游戏币）
        // The description is preferred as product name, falling back to the currency name when it
        // is empty.
        if (!TextUtils.isEmpty(commonSdkChargeInfo.getDes())) {
            temp_map.put("product_name", commonSdkChargeInfo.getDes());//产品名称
        } else {
            temp_map.put("product_name", commonSdkChargeInfo.getProductName());//产品名称
        }
        temp_map.put("amount", commonSdkChargeInfo.getAmount() / 100);
        temp_map.put("app_data", commonSdkChargeInfo.getCallBackInfo());//透传参数
        // charge() 在金额为0时传入true
        temp_map.put("appmodes", appModes);
        // The result arrives through SogouPayListener, which reports 0 or -2 to callBack.
        mSogouGamePlatform.pay(activity, temp_map, new SogouPayListener(this));
    }

}
