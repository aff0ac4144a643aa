/*
 * Connects the common channel interface to a payment SDK driven through static SDKApi calls. init2
 * reads the app id and key from phone info and reports the result, and login2 opens the SDK login
 * UI. IapppayLoginCallback then sets the static uid and the username. startPay runs SDK init
 * again, builds a PayRequest signed with the app key and hands it to the SDK. The result reaches
 * IapppayPayCallback, which checks the returned signature with the same key. Exit, pay, account
 * center and account switching all report false.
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

import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.ifmgr.SDKApi;
import com.iapppay.mpay.tools.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class IapppayChannel implements ChannelSdkApi {

    private final String channelName = "qixiazi";
    Activity activity;
    CommonSdkCallBack callback;
    static long loginTime = 0L;
    static String uid;
    /**
     * String form of the configured app id. It stays null if init2 found none.
     */
    private String appId;// 应用的ID
    /**
     * Signs the order in startPay and verifies the returned signature in the pay callback, so both
     * must see the same value.
     */
    String appKey;
    /**
     * Set by the login callback to the SDK's result message.
     */
    String username;

    /**
     * A single callback instance is reused for every payment.
     */
    IPayResultCallback payResultCallback=new IapppayPayCallback(this);



    @Override
    public void init2(Activity context, CommonSdkInitInfo commonInitInfo, CommonSdkCallBack callBack) {
        this.activity = context;
        this.callback = callBack;

        // A null app id reports failure and returns before SDK init, leaving appId and appKey
        // unset.
        if (PhoneInfoUtil.getRealAppid(context) != null) {
            appId = PhoneInfoUtil.getRealAppid(context) + "";
            appKey = PhoneInfoUtil.getAppkey(activity);

            // Success is reported before SDKApi.init is called below.
            callback.initOnFinish("初始化成功", 0);
        } else {
            callback.initOnFinish("初始化失败,获取参数失败", -1);
            return;
        }
        DebugLog.logObject("登录 appid--" + appId);
        DebugLog.logObject(PhoneInfoUtil.getRealAppid(context));
        // Runs only when an appid was found.
        SDKApi.init(context,0,appId);


    }

    @Override
    public void login2(Activity context, CommonSdkLoginInfo loginInfo) {
        this.activity = context;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        DebugLog.logObject("登陆开始--");
		// The result arrives in IapppayLoginCallback, which gets this channel and the context.
		SDKApi.loginUI(context, new IapppayLoginCallback(this,context), false);
    }

    @Override
    public void charge(Activity context, CommonSdkChargeInfo chargeInfo) {
        this.activity = context;
        startPay(context,chargeInfo);
    }




    protected void startPay(Activity context,CommonSdkChargeInfo chargeInfo) {
        DebugLog.logObject("充值开始");
        DebugLog.logObject("登录 appid--" + appId);

        // Init runs again before every payment with the stored appId.
        SDKApi.init(context,0,appId);
        //1.划创建支付对象
        PayRequest payRequest=new PayRequest();

        //2. 加自己的所需要的参数
        payRequest.addParam("notifyurl","http://api.example/platform_api/?channel=qixiazi&ac=notify");//设置支付异步回调地址
        payRequest.addParam("appid",appId);
        payRequest.addParam("waresid", chargeInfo.getProductId());
        payRequest.addParam("exorderno", chargeInfo.getOrderId());
        // The amount is passed as-is, with no division by 100.
        payRequest.addParam("price", chargeInfo.getAmount());
        payRequest.addParam("cpprivateinfo", "123456");

        //3. 加载支付UI完成支付业务
        SDKApi.startPay(context, payRequest.genSignedOrdingParams(appKey),payResultCallback);
    }




    @Override
    public boolean isExitAvailable(Activity context) {
        this.activity = context;
        return false;
    }

    @Override
    public boolean isPayAvailable(Activity context) {
        this.activity = context;
        //是否支持支付功能
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {
        //设置日志是否可用--调试模式
        if (isDebug) {
            DebugLog.enabled = true;
        } else {
            DebugLog.enabled = false;
        }
    }


    @Override
    public void relogin(Activity activity,
                        CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        // Passes null login info, which login2 does not read. login2 sets loginTime again.
        login2(activity,null);
    }

    @Override
    public boolean isAccountCenterSupported(Activity context) {
        this.activity = context;
        // 是否支持打开账户中心
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {
    }

    @Override
    public void logout2(Activity activity) {
    }

    @Override
    public void submitExtendData2(Activity activity,
                                 CommonSdkExtendData commonSdkExtendData) {
        //提交扩展数据
        if (TextUtils.isEmpty(uid)) {
            // Skips the submit until a login has set uid. Otherwise the submit runs on a new
            // thread so the caller does not wait.
            return;
        }
        new Thread(
                new IapppayExtendDataTask(this,activity,commonSdkExtendData)
        )
                .start();

    }


    /**
     * Used by IapppayLoginCallback for every non-zero result code, and always reports -1.
     */
    void notifyLoginFailed() {
        LoginHelper.notifyLoginResult(activity, callback,-1);
    }

    @Override
    public boolean isSwitchAccountSupported(Activity context) {
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo cinfo, Activity activity) {
        DebugLog.logObject(uid);
        if (TextUtils.isEmpty(uid)) {
            // Returns the string "null" when not logged in, but a real null for an empty,
            // order-less or malformed response.
            return "null";
        }

        cinfo.setUid(uid);
        String data = PlatformApi.getInstance(activity).createOrder(cinfo,
                channelName);
        String orderId = null;
        try {
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            JSONObject json = new JSONObject(data);
            if (!json.has("order_id")) {
                return null;
            }
            orderId = json.getString("order_id");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return orderId;
    }
}
