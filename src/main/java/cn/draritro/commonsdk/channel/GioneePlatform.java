/*
 * Channel adapter that connects the common SDK calls to the game and account SDKs under the
 * "jinli" channel name. init2 must run first: it initialises GamePlatform with the app key, places
 * the floating box and creates the GamePayer with its callback. Login and relogin open the account
 * dialog, whose listeners fill the static partnerId and userId. createOrder needs both ids to
 * request an order from the backend and saves the returned submit time, which charge then sends
 * with the order id through GamePayer. Each is*Available and is*Supported query returns false.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.gionee.gamesdk.GamePayer;
import com.gionee.gamesdk.GamePlatform;
import com.gionee.gamesdk.OrderInfo;
import com.gionee.gsp.GnCommplatform;
import com.gionee.gsp.GnEFloatingBoxPositionModel;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GioneePlatform implements ChannelSdkApi
{
    /**
     * Static so that JinliExtendDataRunnable can report the seconds since the last login or
     * relogin.
     */
    static long loginTime = 0;
    /**
     * partnerId and userId are written by the login and switch listeners; createOrder requests no
     * order unless both are non-empty.
     */
    static String partnerId;
    static String userId;
    static String port = "443";
    static String host = "id.gionee.com";
    static String verifyPath = "/account/verify.do";
    static String httpMethod = "POST";
    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Built in the constructor with Handler's no-argument form, so the PayHandler is bound to the
     * Looper of the thread that creates this platform.
     */
    Handler handler;
    protected GamePlatform sdkPlatform;
    private GamePayer payer;
    private GamePayer.GamePayCallback payCallback;

    /**
     * Written only by createOrder and read only by doPay.
     */
    private String orderTime;

    public GioneePlatform()
    {
        super();
        handler = new PayHandler(this);
    }

    @Override
    public void init2(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack)
    {
        this.activity = activity;
        this.callBack = callBack;

        // doPay uses payer without a null check, so charge needs init2 first; logout2 and
        // setFloatViewVisible skip their work while payer is null.
        sdkPlatform = GamePlatform.getInstance(this.activity);
        configureFloatingBox(info);
        sdkPlatform.init(PhoneInfoUtil.getAppkey(activity));
        payer = new GamePayer(activity);
        // The callback needs the payer as its enclosing instance, so it must be created after
        // payer.
        payCallback = new GioneePayCallback(this, payer);

        callBack.initOnFinish("初始化成功", 0);
    }

    /**
     * Locations 0 and 2 both map to left-bottom, 3 to right-top and 5 to right-bottom; 1, 4 and
     * any other value leave the SDK's default position untouched.
     */
    private void configureFloatingBox(CommonSdkInitInfo info)
    {
        switch (info.getLocation())
        {
            case 0:
                GamePlatform.setFloatingBoxOriginPosition(GnEFloatingBoxPositionModel.LEFT_BOTTOM);// 悬浮面板显示在左下方
                break;
            case 1:
                break;
            case 2:
                GamePlatform.setFloatingBoxOriginPosition(GnEFloatingBoxPositionModel.LEFT_BOTTOM);// 悬浮面板显示在左下方
                break;
            case 3:
                GamePlatform.setFloatingBoxOriginPosition(GnEFloatingBoxPositionModel.RIGHT_TOP);// 悬浮面板显示在右上方
                break;
            case 4:
                break;
            case 5:
                GamePlatform.setFloatingBoxOriginPosition(GnEFloatingBoxPositionModel.RIGHT_BOTTOM);// 悬浮面板显示在右下方
                break;

            default:
                break;
        }
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo info)
    {
        this.activity = activity;
        // Resets the login timestamp and isFirst before the dialog opens; the result arrives later
        // at AccountLoginListener.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        GnCommplatform.getInstance(this.activity).loginAccount(this.activity,
                111, true, new AccountLoginListener(this));
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo info)
    {
        this.activity = activity;

        doPay(activity, info);
    }

    protected void doPay(Activity activity, CommonSdkChargeInfo info)
    {
        OrderInfo orderInfo = new OrderInfo();
        // Appending "" turns a null app key into the text "null".
        orderInfo.setApiKey(PhoneInfoUtil.getAppkey(activity) + "");

        orderInfo.setOutOrderNo(info.getOrderId());
        // orderTime is the submit_time from the most recent createOrder, and it is null if none
        // has run.
        orderInfo.setSubmitTime(orderTime);
        try
        {
            // Exceptions thrown by pay are only printed, so the caller's callback gets no charge
            // result in that case.
            payer.pay(orderInfo, payCallback);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Current local time as a 14-digit year-to-second string; createOrder uses it for both
     * expire_time and submit_time.
     */
    public static String formatTimestamp()
    {
        Date cur = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        return df.format(cur);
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

    /**
     * Unlike login2, relogin leaves isFirst unchanged and routes the result to
     * AccountSwitchListener.
     */
    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo info)
    {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        GnCommplatform
                .getInstance(this.activity)
                .loginAccount(this.activity, 111, true,
                        new AccountSwitchListener(this));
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
        // Only the visible case calls payer.onResume; hiding does nothing here.
        if (isVisible && null != payer)
        {
            payer.onResume();
        }
    }

    @Override
    public void logout2(Activity activity)
    {
        // Does nothing until init2 has created the payer.
        if (null == payer)
        {
            return;
        }
        payer.onDestroy();
    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData extendData)
    {
        new Thread(new JinliExtendDataRunnable(this, activity, extendData)).start();

    }

    void notifyResult(int code)
    {
        LoginHelper.notifyLoginResult(activity, callBack, code);
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity)
    {
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity activity)
    {
        // Returns the string "null" when either id is missing, but Java null when the backend
        // reply is empty, lacks out_order_no or cannot be parsed.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(partnerId))
        {
            return "null";
        }
        info.setUid(userId);
        try
        {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("deliver_type", "1");
            // expire_time and submit_time both hold the current time, each formatted by its own
            // call.
            params.put("expire_time", formatTimestamp());

            // The subject is URL-encoded with the platform default charset, and a non-empty
            // description takes precedence over the product name.
            if (TextUtils.isEmpty(info.getDes()))
            {
                params.put("subject", URLEncoder.encode(info.getProductName()));
            } else
            {
                params.put("subject", URLEncoder.encode(info.getDes()));
            }
            params.put("api_key", PhoneInfoUtil.getAppkey(activity));
            params.put("deliver_type", "1");
            params.put("submit_time", formatTimestamp());
            String getOrderId = PlatformApi.getInstance(this.activity)
                    .createJinliOrder(params, info);

            if (TextUtils.isEmpty(getOrderId))
            {
                return null;
            }
            JSONObject obj = new JSONObject(getOrderId);
            // submit_time is read before the out_order_no check, so a reply without submit_time
            // throws JSONException and returns null even when it carries an order number.
            orderTime = obj.getString("submit_time");

            if (!obj.has("out_order_no"))
            {
                return null;
            }
            return obj.getString("out_order_no");
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
