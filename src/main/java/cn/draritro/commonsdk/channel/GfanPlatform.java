/*
 * Channel adapter that maps the common SDK calls onto the Gfan SDK class. login2 stamps loginTime
 * and starts Gfan.login with a GfanLoginListener that holds this platform; onLoginSuccess and
 * notifyResult are the package-level entry points for that flow. onLoginSuccess saves the static
 * userId, stores a token session in CommonBackLoginInfo and hands off to LoginHelper. createOrder
 * needs that userId to get an order id from the backend, and charge then passes it to Gfan.pay.
 * Each is* query returns false and only remembers the latest activity.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.mappn.sdk.Gfan;
import com.mappn.sdk.init.InitControl;
import com.mappn.sdk.uc.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GfanPlatform implements ChannelSdkApi
{
    /**
     * Set by init2 and used for login results; it is null until init2 runs.
     */
    CommonSdkCallBack callBack;
    private Activity activity;

    /**
     * Static so that GfanExtendDataRunnable can compute the seconds since the last login2 or
     * relogin.
     */
    static long loginTime = 0;
    /**
     * Empty until a login succeeds; createOrder and GfanExtendDataRunnable treat empty as not
     * logged in.
     */
    public static String userId = "";

    @Override
    public void init2(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack)
    {
        this.activity = activity;
        this.callBack = callBack;

        // A null info is reported through initOnFinish with code -1 rather than thrown.
        if (null == info)
        {
            callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
            return;
        }
        callBack.initOnFinish("初始化成功", 0);

    }

    /**
     * Static and independent of init2, so it can run before any instance exists; it logs a message
     * and hands the listener to Gfan.init.
     */
    public static void initGfan(Activity activity, InitControl.Listener listener)
    {
        DebugLog.logObject("机锋初始化,弹出闪屏");
        Gfan.init(activity, listener);

    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo info)
    {
        this.activity = activity;
        // Resets isFirst and stamps loginTime before the SDK dialog opens, so later extended-data
        // reports count elapsed time from this call.
        PhoneInfoUtil.isFirst = true;
        loginTime = System.currentTimeMillis();
        Gfan.login(activity, new GfanLoginListener(this));

    }

    void onLoginSuccess(LoginResult result)
    {
        JSONObject obj = new JSONObject();
        try
        {
            userId = result.getUserId();

            obj.put("token", result.getToken());
            obj.put("channel", "gfan");

            obj.put("game_id", PhoneInfoUtil.getGameId(activity));
            CommonBackLoginInfo.getInstance().setSessionData(obj);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            // Concatenating with "" turns a null id or name from LoginResult into the text "null"
            // instead of a null argument.
            LoginHelper.loginWithChannel(activity, result.getUserId() + "", result.getUserName() + "", "gfan", callBack);
        } catch (JSONException e)
        {
            // A JSONException leaves userId already set but skips loginWithChannel, so the
            // callback receives no login result.
            e.printStackTrace();
        }
    }

    void notifyResult(int code)
    {
        LoginHelper.notifyLoginResult(activity, callBack, code);
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo info)
    {
        // The amount below uses integer division, which truncates: 105 becomes 10, and anything
        // under 10 becomes 0 before it reaches Gfan.pay.
        this.activity = activity;

        // Gfan is paid a tenth of the charge amount
        int amount = info.getAmount() / 10;
        String productName = info.getProductName();
        String description = info.getDes();
        if (TextUtils.isEmpty(description))
        {
            description = productName;
        }
        // The order id comes from info and is expected to be the one returned by createOrder; the
        // sixth argument is passed as null and the outcome goes to GfanPayListener.
        Gfan.pay(activity, info.getOrderId(), amount, productName, description,
                null, new GfanPayListener(this));
    }

    @Override
    public boolean isExitAvailable(Activity activity)
    {
        this.activity = activity;
        return false;

    }

    @Override
    public boolean isPayAvailable(Activity activity)
    {
        this.activity = activity;

        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug)
    {

    }

    @Override
    public boolean isAccountCenterSupported(Activity activity)
    {
        this.activity = activity;

        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible)
    {
        this.activity = activity;

    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData extendData)
    {
        // Each call starts its own thread and does not update this.activity; the runnable uses the
        // activity passed in here.
        new Thread(new GfanExtendDataRunnable(this, extendData, activity)).start();

    }

    @Override
    public void logout2(Activity activity)
    {
        this.activity = activity;

    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo info)
    {
        this.activity = activity;
        // relogin repeats login2, so a relogin also resets loginTime and isFirst.
        login2(activity, info);
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity)
    {
        this.activity = activity;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity activity)
    {
        // Returns the literal string "null" when no user is logged in, but a real null when the
        // backend reply is empty, lacks order_id or fails to parse, so callers must handle both.
        if (TextUtils.isEmpty(userId))
        {
            return "null";
        }
        // The uid is written into the caller's info object before the request, so it stays set
        // even if no order id comes back.
        info.setUid(userId);
        String result = PlatformApi.getInstance(activity).createOrder(info, "gfan");

        try
        {
            if (TextUtils.isEmpty(result))
            {
                return null;
            }

            JSONObject obj = new JSONObject(result);

            if (!obj.has("order_id"))
            {
                return null;
            }

            return obj.getString("order_id");
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return null;
    }

}
