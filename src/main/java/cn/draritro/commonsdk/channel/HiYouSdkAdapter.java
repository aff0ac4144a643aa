/*
 * Implements ChannelSdkApi on top of HiPlatform. init2 builds an OnlineConfig from ids read
 * through PhoneInfoUtil and registers HiYouEventListener and HiYouParamsProvider. login2 starts
 * the SDK's enterGame flow, relogin its changeAccount flow, and charge opens its recharge center.
 * Login results come back later through the listener, which fills the static openId.
 * submitExtendData2 and createOrder return early until it is set. serverId, roleName, orderId and
 * extension are shared state that the params provider hands back to the SDK.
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

import com.hiyou.game.sdk.api.online.HiPlatform;
import com.hiyou.game.sdk.api.online.OnlineConfig;

import org.json.JSONException;
import org.json.JSONObject;

//HiYouSdkAdapter 平台适配器
public class HiYouSdkAdapter implements ChannelSdkApi {

    private final String channelName = "ribao";
    /**
     * Static, so it does not depend on one instance: HiYouEventListener writes it, and
     * HiYouReportTask and createOrder read it.
     */
    static  String openId;

    int appId;
    int merchantId;

    String nickName;

    Activity activity;
    CommonSdkCallBack callBack;

    /**
     * Starts at 1 and keeps its last good value when a later server id fails to parse.
     */
    public int serverId = 1;
    public String roleName = "";
    public String orderId = null;
    public String extension = null;
    /**
     * Set by login2 and read by HiYouReportTask to compute the elapsed seconds.
     */
    static  long loginTime = 0;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack commonSdkCallBack) {
        this.activity = activity;
        this.callBack = commonSdkCallBack;
        OnlineConfig config = new OnlineConfig();

        // 商户ID、应用ID、应用密钥
        appId = PhoneInfoUtil.getAppId(activity);
        String appKey = PhoneInfoUtil.getAppkey(activity);
        // The array must hold at least three entries: merchant id, game id and code. The first two
        // must parse as integers, or init2 throws before initOnFinish is called.
        String[] chargeKeyId = PhoneInfoUtil.getChargeKeyId2(activity);
        merchantId = Integer.parseInt(chargeKeyId[0]);
        int gameId=Integer.parseInt(chargeKeyId[1]);
        String code= chargeKeyId[2];
        config.setMerchantId(merchantId);
        config.setAppId(appId);
        config.setAppKey(appKey);
        config.setGameId(gameId);
        config.setCode(code);
        // 游戏界面的方向：0横屏，1竖屏
        if(commonSdkInitInfo.isLandScape()){
            config.setActivityOrientation(0);
        }
        else
        {
            config.setActivityOrientation(1);
        }


        // Both helpers keep a reference to this adapter, so the fields above are read and written
        // through it after init.
        HiPlatform.init(activity, config, new HiYouEventListener(this,this.activity), new HiYouParamsProvider(this));

        callBack.initOnFinish("初始化成功",0);
        DebugLog.logObject("初始化成功");
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity=activity;
        loginTime = System.currentTimeMillis();
        DebugLog.logObject("login");
        HiPlatform.enterGame(activity);
        DebugLog.logObject("login end");
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity=activity;

        try {
            // 游戏区服编号
            serverId=Integer.parseInt(commonSdkChargeInfo.getServerId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 游戏角色名称
        roleName = commonSdkChargeInfo.getRoleName();
        // These fields are assigned before enterRechargeCenter so that HiYouParamsProvider returns
        // this charge's values when the SDK asks for them.
        orderId = commonSdkChargeInfo.getOrderId();
        // 透传的回调信息
        extension = commonSdkChargeInfo.getCallBackInfo();
        // The amount is divided by 100, so 600 is passed as 6.
        HiPlatform.enterRechargeCenter(activity, commonSdkChargeInfo.getAmount()/100);

    }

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
    public void relogin(Activity activity,CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity=activity;
        HiPlatform.changeAccount(this.activity);
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean b) {
        this.activity=activity;

    }

    @Override
    public void logout2(Activity activity) {

    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        // Nothing is reported before a login has set openId. The report runs on a new thread, so
        // the caller does not wait for PlatformApi.
        if (TextUtils.isEmpty(openId))
        {
            return;
        }
        new Thread(new HiYouReportTask(this,activity,commonSdkExtendData)).start();
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        return false;
    }
    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        DebugLog.logObject(HiYouSdkAdapter.openId);
        // Without a login this returns the string "null". An empty reply, a reply without
        // order_id, or JSON that fails to parse returns a real null, so callers must check for
        // both.
        if(TextUtils.isEmpty(HiYouSdkAdapter.openId))
        {
            return  "null";
        }
        commonSdkChargeInfo.setUid(HiYouSdkAdapter.openId);
        // The reply is parsed as JSON, e.g. {"order_id":"A1"} yields "A1".
        String str = PlatformApi.getInstance(activity).createOrder(commonSdkChargeInfo,channelName);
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
