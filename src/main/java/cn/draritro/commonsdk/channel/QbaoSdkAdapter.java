/*
 * Qbao channel adapter: init2 reads the app id and RSA private key, login2 starts the Qbao SDK
 * with a fresh 20-digit nonce, and charge builds, signs and sends a payment string. Results come
 * back through QbaoPayCallback, whose instance is built with this adapter. The static userId gates
 * both extended-data reporting and order creation. init2 must succeed before charge, because
 * signing uses the stored key and the parameters use the stored app id.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.qbao.sdk.api.QbaoSdk;
import com.qianbao.util.RSACoder;

import java.net.URLEncoder;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class QbaoSdkAdapter implements ChannelSdkApi {
    private final String channelName = "qbao";
    //渠道的appId
    private String appId;
    /**
     * Replaced on every login2, so each SDK start receives a new 20-digit value.
     */
    private String nonce;
    /**
     * Static, so it is shared by every instance; submitExtendData2 and createOrder do nothing
     * useful while it is empty.
     */
    static String userId;
    private String rsaPrivateKey;
    Activity activity;
    CommonSdkCallBack callback;

    /**
     * Set to the current time in milliseconds on each login2; it stays 0 until the first login.
     */
    static long startTime = 0;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo sdkInitInfo, CommonSdkCallBack callBack) {
        // The concatenation makes appId a String whatever getAppIdSting returns; initialisation
        // fails with -1 unless both appId and the key are non-empty.
        this.activity = activity;
        callback = callBack;
        appId = PhoneInfoUtil.getAppIdSting(activity) + "";
        rsaPrivateKey = PhoneInfoUtil.getRsakey(activity);
        DebugLog.logObject("appId = " + appId);
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(rsaPrivateKey)) {
            this.callback.initOnFinish("初始化失败,获取参数失败", -1);
            return;
        }
        this.callback.initOnFinish("初始化成功", 0);
    }


    // 随机数字字符串
    public static String randomDigits(int len) {
        // Each character is an independent uniform pick among the ten digits, so leading zeros are
        // kept: randomDigits(3) can return "007", and len 0 returns "".
        SecureRandom random = new SecureRandom();
        String digits = "0123456789";
        char[] charArray = digits.toCharArray();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            sb.append(String.valueOf(charArray[random.nextInt(10)]));
        }
        return sb.toString();
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        startTime = System.currentTimeMillis();
        // The nonce and appId go to QbaoSdk.initSDK together with a callback built on this
        // adapter, which is why login2 starts the SDK again instead of calling a separate login.
        nonce = randomDigits(20);
        QbaoLoginCallback loginCallback = new QbaoLoginCallback(this);
        QbaoSdk.initSDK(this.activity, appId, nonce, loginCallback);
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo sdkChargeInfo) {
        String paramsStr = buildPayParams(sdkChargeInfo);
        String signCode = "";
        try {
            // The RSA signature covers the exact bytes of the unsigned string, so signCode is
            // appended only after signing; any change to the string afterwards would no longer
            // match the signature. If signing throws, pay is never called and no result reaches
            // the callback.
            signCode = RSACoder.sign(paramsStr.getBytes(), rsaPrivateKey);
            paramsStr += "&" + "signCode=" + signCode;
            Log.d("123", "payinfo = " + paramsStr);
            QbaoSdk.pay(activity, paramsStr, payCallback);
        } catch (Exception e) {
            Log.e("123", "支付参数签名异常");
            e.printStackTrace();
        }
    }

    private String buildPayParams(CommonSdkChargeInfo sdkChargeInfo) {
        StringBuilder sBuilder = new StringBuilder();
        // Produces appCode=<appId>&orderNo=<order id>&payCode=<product
        // id>&payNotifyUrl=<URL-encoded fixed address>, with fields in that fixed order; only the
        // notify address is encoded.
        sBuilder.append("appCode=").append(appId).append("&orderNo=").append
                (sdkChargeInfo.getOrderId()).append("&payCode=").append(sdkChargeInfo.getProductId
                ()).append("&payNotifyUrl=").append(URLEncoder.encode("http://api.gamehost.example/platform_api/qbao_notify.php"));
        return new String(sBuilder);
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity = activity;
        // Shows the Qbao exit flow and always returns true; the outcome is reported through
        // QbaoExitCallback.
        QbaoSdk.exit(activity, new QbaoExitCallback(this));
        return true;
    }

    @Override
    public boolean isPayAvailable(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean b) {
        if (b) {
            DebugLog.enabled = true;
        } else {
            DebugLog.enabled = false;
        }
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Relogin is a full login2: a new nonce, a reset startTime and a new SDK start.
        login2(activity, loginInfo);
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean b) {

    }

    /**
     * Built when the adapter is constructed and reused for every charge, so all payment results
     * reach this adapter's current callback.
     */
    QbaoSdk.IPayCallback payCallback = new QbaoPayCallback(this);

    @Override
    public void logout2(Activity activity) {

    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
        //在子线程中提交扩展数据
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The report runs on its own thread, so this method returns at once without waiting for
        // the result.
        new Thread(new LoginReportTask(this, activity, data)).start();
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        DebugLog.logObject(userId);
		// With no logged-in user this returns the four-character string "null", whereas the later
		// failures return a real null; callers must tell the two apart.
		if(TextUtils.isEmpty(userId)) {
			return "null";
		}
        //给渠道数据更新uid字段
        commonSdkChargeInfo.setUid(userId);

        String createOrder = PlatformApi.getInstance(activity)
                .createOrder(commonSdkChargeInfo, channelName);
        //发给平台创建订单，并获取到返回的平台订单号
        try {
            if (TextUtils.isEmpty(createOrder)) {
                return null;
            }

            // The platform reply must be JSON with an order_id key; an empty reply, a missing key
            // or unparsable text all give null.
            JSONObject jsonObject = new JSONObject(createOrder);
            if (!jsonObject.has("order_id")) {
                return null;
            }
            return jsonObject.getString("order_id");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
