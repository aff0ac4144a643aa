/*
 * Implements ChannelSdkApi with SdkCenterManger for login and account switch and IAppPay for
 * payment. init2 reads five channel parameters through PhoneInfoUtil and initialises
 * SdkCenterManger with a from id and game id. login2 and relogin open its views with callbacks
 * that set the static openId. charge builds the transaction data from those parameters and openId,
 * then starts IAppPay with SamsungPayCallback. submitExtendData2 and createOrder return early
 * until openId is set.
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.entry.KkkinitInfo;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;

import org.json.JSONException;
import org.json.JSONObject;

//三星适配器
public class SamsungSdkAdapter implements ChannelSdkApi {

    private final String channelName = "samsung";
    Activity activity;
    CommonSdkCallBack callBack;

    /**
     * Filled by init2; if charge runs before init2, these are still null when the order is built.
     */
    private String samsungAppId; // 渠道申请时的id
    private String samsungGroupId; // groupId
    private String samsungItemId; // ItemId
    private String samsungSecret; // 计费点的秘钥
    private String samsungExtra; // 拓展字段，游戏自定义
    /**
     * Notify address passed into every order built by buildPayParams.
     */
    private final String notifyUrl = "http://pay.example/platform_api/samsung_notify.php"; // 通知回调
    private int productId; // 产品id
    /**
     * Static, like openId, so SamsungReportTask reads both without holding the instance.
     */
    static long loginTime = 0;
    static String openId;


    @Override
    public void init2(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack commonSdkCallBack) {
        this.activity=activity;
        this.callBack=commonSdkCallBack;
        // androidManifiest上可配置参数
        String []datas = PhoneInfoUtil.getSamsungData(activity);
        samsungAppId = datas[0];
        samsungGroupId = datas[1];
        samsungItemId = datas[2];
        samsungSecret = datas[3];
        samsungExtra = datas[4];


        // 是否横屏
        boolean islandspace;
        // 是否开启浮点窗
        boolean keSucking = false;

        if(commonSdkInitInfo.isLandScape()){
            islandspace = true;
        }
        else
        {
            islandspace= false;
        }
        KkkinitInfo kkkinitInfo = new KkkinitInfo();
        //设置fromid
        if(commonSdkInitInfo.getFromId3k()!=-1)
        {
            kkkinitInfo.setFromId(commonSdkInitInfo.getFromId3k() + "");
        }
        else {

            kkkinitInfo.setFromId(PhoneInfoUtil.getChanleId(activity) + "");
        }
        // 初始化
        setDebugMode(commonSdkInitInfo.isDebug());
        kkkinitInfo.setGameId(PhoneInfoUtil.getAppId(activity)+"");
        kkkinitInfo.setLandS(commonSdkInitInfo.isLandScape());
        SdkCenterManger.getInstance().init(activity, kkkinitInfo);
        callBack.initOnFinish("初始化成功",0);
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity=activity;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        DebugLog.logObject("登陆开始--");
        // The result arrives later in SamsungLoginCallback, which sets openId.
        SdkCenterManger.getInstance().showloginView(activity,new SamsungLoginCallback(this));

    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity=activity;
        // The product id must be numeric; otherwise parseInt throws and no payment starts.
        productId = Integer.parseInt(commonSdkChargeInfo.getProductId());
        // openId is null here if no login has succeeded. The amount is divided by 100.0f, so 650
        // becomes 6.5.
        String payData = buildPayParams(openId,commonSdkChargeInfo.getCallBackInfo(), productId,commonSdkChargeInfo.getAmount()/100.0f,commonSdkChargeInfo.getOrderId());
        IAppPay.startPay(activity, payData, payCallback);
        DebugLog.logObject("调用支付--");
    }

    /**
     * Fills IAppPayOrderUtils with app id, ware id, order id, user id, price, pass-through info
     * and notify address, then getTransdata turns them into the transaction string using
     * samsungSecret.
     */
    private String buildPayParams(String uid,String callBackInfo, int productId,float cost,String orderId) {
        IAppPayOrderUtils orderUtils = new IAppPayOrderUtils();
        orderUtils.setAppid(samsungAppId);
        orderUtils.setWaresid(productId);
        orderUtils.setCporderid(orderId);
        orderUtils.setAppuserid(uid);
        orderUtils.setPrice(cost);
        orderUtils.setCpprivateinfo(callBackInfo);
        orderUtils.setNotifyurl(notifyUrl);
        return orderUtils.getTransdata(samsungSecret);
    }

    //支付回调
    IPayResultCallback payCallback = new SamsungPayCallback(this);

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity=activity;
        return false;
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
        this.activity =activity;
        SdkCenterManger.getInstance().showReloginView(activity,new SamsungReloginCallback(this));

    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity =activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean b) {
        this.activity =activity;
        SdkCenterManger.getInstance().controlFlowView(activity,false);
    }

    @Override
    public void logout2(Activity activity) {
        this.activity =activity;

    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        // No report is sent until a login has set openId.
        if (TextUtils.isEmpty(SamsungSdkAdapter.openId))
        {
            return;
        }
        new Thread(new SamsungReportTask(this,activity,commonSdkExtendData)).start();

    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        this.activity =activity;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        DebugLog.logObject(SamsungSdkAdapter.openId);
        // Without a login this returns the string "null". An empty reply, a reply without
        // order_id, or JSON that fails to parse returns a real null.
        if(TextUtils.isEmpty(SamsungSdkAdapter.openId))
        {
            return  "null";
        }
        commonSdkChargeInfo.setUid(SamsungSdkAdapter.openId);
        // The reply is parsed as JSON, e.g. {"order_id":"B7"} yields "B7".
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
}
