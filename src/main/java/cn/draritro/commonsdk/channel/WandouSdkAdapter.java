/*
 * Connects ChannelSdkApi calls to the wandou games API, keeping most state static and shared with
 * the listener, handler and task classes. The application must call initPlugin and then createApi
 * before init2, which only checks that keyIds and gamesApi exist. login2 initialises the API once;
 * logins then go through gamesApi.login and WandouLoginListener, while account events arrive at
 * WandouAccountCallback. Both paths end in notifyLoginSuccess or notifySwitchSuccess, which fetch
 * a token on a worker thread and finish on the caller's Looper through a handler.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class WandouSdkAdapter implements ChannelSdkApi {
    Activity activity;
    /**
     * Key values from PhoneInfoUtil.getKeyId: element 0 goes through Long.valueOf in initPlugin
     * and createApi, and element 1 is passed as a string.
     */
    public static String[] keyIds = null;
    private final String channelName = "wandou";
    public static WandouGamesApi gamesApi;
    /**
     * Guards the one-time gamesApi.init and account listener registration in login2 for the whole
     * process.
     */
    private static boolean loginInitialized = false;
    /**
     * Shared with WandouAccountCallback, which sets it when it notifies, and WandouLoginListener,
     * which clears it and then skips its own notification.
     */
    boolean initLoginSuccess = false;
    public static WandouPlayer currentPlayer;
    /**
     * True from an account logout until the next login success is reported as a switch.
     */
    static boolean switchingUser = false;
    static long beginLoginTime = 0;
    static boolean logoutDone = false;
    CommonSdkCallBack payCallBack;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
        payCallBack = callBack;
        this.activity = activity;
        keyIds = PhoneInfoUtil.getKeyId(activity);
        // Checks run in order: missing keys first, then a gamesApi that createApi never built;
        // both report -1.
        if (keyIds == null) {
            callBack.initOnFinish("初始化失败", -1);
        } else if (null == gamesApi) {
            callBack.initOnFinish("初始化失败,application未初始化", -1);
        } else {
            callBack.initOnFinish("初始化成功", 0);
        }
    }

    public static void initPlugin(Context context) {
        keyIds = PhoneInfoUtil.getKeyId(context);
        // Long.valueOf throws NumberFormatException when the first key is not numeric, and a null
        // keyIds throws before the plugin is initialised.
        WandouGamesApi.initPlugin(context.getApplicationContext(), Long.valueOf(keyIds[0]), keyIds[1]);
    }

    public static void createApi(Application context) {
        // Reads the keyIds left by initPlugin or init2, so one of those must run first.
        gamesApi = new WandouGamesApi.Builder(context, Long.valueOf(keyIds[0]), keyIds[1]).create();
        gamesApi.setLogEnabled(true);
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        beginLoginTime = System.currentTimeMillis();
        if (!loginInitialized) {
            Log.e("123", "wdj初始化");
            gamesApi.init(activity);
            gamesApi.addWandouAccountListener(new WandouAccountCallback(this));
            loginInitialized = true;
            // On the first call, a player who is already signed in starts login at once; with no
            // player, login2 returns without calling doLogin.
            currentPlayer = gamesApi.getCurrentPlayerInfo();

            if (currentPlayer != null && !TextUtils.isEmpty(currentPlayer.getId())) {
                Log.e("123", "player != null  start login");
                doLogin();
            }
        } else {
            Log.e("123", "wdj login");
            doLogin();
        }

    }

    private void doLogin() {
        gamesApi.login(new WandouLoginListener(this));
    }

    /**
     * Must run on a thread with a Looper, because the WandouLoginHandler built here binds to it;
     * the token is fetched on a new thread and comes back to that Looper.
     */
    final void notifyLoginSuccess() {
        currentPlayer = gamesApi.getCurrentPlayerInfo();
        WandouLoginHandler handler = new WandouLoginHandler(this);
        new Thread(new WandouTokenTask(this, handler)).start();
        DebugLog.logObject("player" + currentPlayer.getId());
    }

    final void notifySwitchSuccess() {
        // Same flow as notifyLoginSuccess, but WandouUserHandler finishes it through
        // loginWithInfo, marked as a change of user.
        currentPlayer = gamesApi.getCurrentPlayerInfo();
        WandouUserHandler handler = new WandouUserHandler(this);
        new Thread(new WandouSwitchTokenTask(this, handler)).start();
        DebugLog.logObject("player" + currentPlayer.getId());
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo info) {
        this.activity = activity;
        try {
            double mount = 0;
            // A nonzero getChargeMount is used as given; otherwise the value is derived from
            // getAmount divided by 100 and the rate.
            if (info.getChargeMount() != 0) {
                mount = info.getChargeMount();
            } else {
                mount = CommonUtils.multiply3(CommonUtils.divide3(info.getAmount(), 100.0), info.getRate());
            }
            // Without a description, the text joins mount and product name: 60.0 and "Gems" give
            // "60.0Gems".
            String des = TextUtils.isEmpty(info.getDes()) ? mount + "" + info.getProductName() : info.getDes();
            gamesApi.pay(activity, des, info.getAmount(), info.getOrderId(), new WandouPayListener(this));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            DebugLog.logObjectWithTag("wdj_pay", "Price input parse error: " + e.toString());
        }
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
    public void setDebugMode(boolean isOpen) {

    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {
        if (null != gamesApi) {
            if (isVisible) {

                // Visibility is mapped to the API's resume and pause calls.
                gamesApi.onResume(activity);
            } else {
                gamesApi.onPause(activity);
            }
        }

    }

    @Override
    public void submitExtendData2(final Activity activity, final CommonSdkExtendData info) {
        new Thread(new WandouExtendDataTask(this, activity, info)).start();
    }

    @Override
    public void logout2(Activity activity) {

    }

    void notifyResult(int requestId) {
        LoginHelper.notifyLoginResult(activity, payCallBack, requestId);
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo info) {
        Log.e("123", "reLogin   ");
        this.activity = activity;
        // Logs out first; WandouLogoutListener then calls login2 with this info.
        gamesApi.logout(new WandouLogoutListener(this, info));

    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity activity) {
        if (currentPlayer == null) {
            // Returns the string "null" without a player; an empty response, a missing order_id or
            // unparsable JSON return null. Example: {"order_id":"A1"} returns A1.
            return "null";
        }
        info.setUid(currentPlayer.getId() + "");
        String result = PlatformApi.getInstance(activity).createOrder(info, "wandou");
        try {
            if (TextUtils.isEmpty(result)) {
                return null;
            } else {
                JSONObject jsonObject = new JSONObject(result);
                if (!jsonObject.has("order_id"))
                    return null;
                String order = jsonObject.getString("order_id");
                return order;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
