/*
 * Adapts the common channel interface to KGPlatform under the channel name "kugou". init2 builds
 * an OnlineConfig from values read through PhoneInfoUtil and starts the platform. login2 and
 * relogin only open the game entry, while charge checks the charge info, derives a numeric server
 * id and opens the recharge center. Exit goes through exitGame with KugouExitCallback, and extend
 * data is reported on a separate thread.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kugou.game.sdk.api.common.KGPayInfo;
import com.kugou.game.sdk.api.common.User;
import com.kugou.game.sdk.api.online.KGPlatform;
import com.kugou.game.sdk.api.online.OnlineConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class KugouChannel
implements ChannelSdkApi {
    private final String channelName = "kugou";
    /**
     * An instance field, unlike the static activity of the other channels; every interface method
     * except setDebugMode and createOrder overwrites it.
     */
    Activity activity;
    CommonSdkCallBack callBack;
    String appKey;

    /**
     * merchantId and appId are filled by init2 for the OnlineConfig.
     */
    int merchantId;
    int appId;
    /**
     * Starts empty. submitExtendData2 and createOrder return early while it is.
     */
    static String uid = "";
    /**
     * Time of the last login2 call in milliseconds.
     */
    static long loginTime = 0;
    User user;

    @Override
    public void init2(Activity activity,
                  CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack initResult) {
        this.activity = activity;
        this.callBack = initResult;

        OnlineConfig config = new OnlineConfig();

        appId = PhoneInfoUtil.getAppId(activity);
        appKey = PhoneInfoUtil.getAppkey(activity);

        // Read as merchant id, game id and code, in that order. Index 0 or 1 that is not an
        // integer makes Integer.parseInt throw NumberFormatException, and fewer than three entries
        // throws ArrayIndexOutOfBoundsException.
        String[] data = PhoneInfoUtil.getChargeKeyId2(activity);

        merchantId = Integer.parseInt(data[0]);
        int gameId = Integer.parseInt(data[1]);
        String code = data[2];

        config.setMerchantId(merchantId);
        config.setAppId(appId);
        config.setAppKey(appKey);
        config.setGameId(gameId);
        config.setNeedRestartWhenAccountChanged(false);
        config.setCode(code);

        // 设置横竖屏
        if (commonSdkInitInfo.isLandScape()) {
            // Orientation value 0 is used for landscape and 1 otherwise.
            config.setActivityOrientation(0);
        } else {
            config.setActivityOrientation(1);
        }

        // 初始化sdk
        KugouInitCallback callback = new KugouInitCallback(this, this.activity);
        // KugouInitCallback receives this channel and the activity.
        KGPlatform.init(this.activity, config, callback);

        KGPlatform.setDebugMode(false);
        // Success is reported right after KGPlatform.init returns, not from KugouInitCallback.
        this.callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login2(Activity activity,
                   CommonSdkLoginInfo channelLoginInfo) {

        this.activity = activity;
        loginTime = System.currentTimeMillis();

        // Hands control to the platform's entry screen; this method itself sends nothing to
        // callBack.
        KGPlatform.enterGame(this.activity);

    }

    @Override
    public void charge(Activity activity,
                    CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        // A missing or empty server id, role name or order id only logs and returns, with no
        // charge result sent to callBack.
        if (chargeInfo.getServerId() == null
                || chargeInfo.getServerId().equals("")
                || chargeInfo.getRoleName() == null
                || chargeInfo.getRoleName().equals("")
                || chargeInfo.getOrderId() == null
                || chargeInfo.getOrderId().equals("")) {
            DebugLog.logObject("charge 充值参数错误");
            return;
        }

        int sceniId = 1;
        // For game id "135", the server id must contain an underscore and the part after the first
        // one is used, so "s_12" gives 12; for other games the whole id must be an integer. A part
        // that is not an integer throws NumberFormatException, and a missing underscore throws
        // ArrayIndexOutOfBoundsException.
        if (PhoneInfoUtil.getGameId(activity).equals("135")) {
            String[] string = chargeInfo.getServerId().split("_");
            sceniId = Integer.parseInt(string[1]);
        } else {
            sceniId = Integer.parseInt(chargeInfo.getServerId());

        }

        KGPayInfo payInfo = new KGPayInfo();

        payInfo.setOrderId(chargeInfo
                .getOrderId());
        payInfo.setServerId(sceniId);
        payInfo.setRoleName(chargeInfo.getRoleName());
        // Both extension fields carry the same callback info.
        payInfo.setExtension1(chargeInfo
                .getCallBackInfo());
        payInfo.setExtension2(chargeInfo
                .getCallBackInfo());
        DebugLog.logObject("chargeInfo.amount = " + chargeInfo.getAmount());
        // Amounts below 100 become 0 after integer division (99/100 is 0), so the center opens
        // without a preset amount; otherwise 650 is passed as 6.
        if (chargeInfo.getAmount() == 0 ||
                chargeInfo.getAmount() / 100 <= 0) {
            KGPlatform.enterRechargeCenter(this.activity,
                    payInfo);
        } else {
            KGPlatform.enterRechargeCenter(this.activity,
                    payInfo, chargeInfo.getAmount() / 100);
        }
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }


    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {
        // Only toggles DebugLog; KGPlatform's own debug mode stays off, as init2 set it.
        if (isDebug) {
            DebugLog.enabled = true;
        } else {
            DebugLog.enabled = false;
        }

    }

    @Override
    public void relogin(Activity activity,
                    CommonSdkLoginInfo channelLoginInfo) {
        this.activity = activity;
        // Relogin is a plain login2, with no logout first.
        login2(activity, channelLoginInfo);

    }

    @Override
    public boolean isPayAvailable(Activity activity) {

        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {

        this.activity = activity;

    }

    @Override
    public void logout2(Activity activity) {

        this.activity = activity;

        // The toolbar is recycled before the exit flow starts.
        KGPlatform.recycleToolBar(this.activity);

        // user must be non-null here, or a NullPointerException is thrown before exitGame.
        String userName = user.getNickName();
        // KugouExitCallback releases the platform when exitGame reports status 0.
        KGPlatform.exitGame(this.activity, userName, 1,
                new KugouExitCallback(this));

    }

    @Override
    public void submitExtendData2(Activity activity,
                    CommonSdkExtendData extendData) {
        this.activity = activity;
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // The report runs on a new thread with the given extend data.
        new Thread(new KugouExtendDataReporter(this, extendData)).start();

    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        this.activity = activity;
        // Account switching is not offered: returns false with no SDK call.
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo,
                         Activity activity) {

        // 生成CP自己的订单号
        if (TextUtils.isEmpty(uid))
            return "null";

        // An empty uid has already returned the literal string "null"; here the uid is written
        // into chargeInfo before the platform request.
        chargeInfo.setUid(uid);
        String resultInfo = PlatformApi.getInstance(activity).createOrder(
                chargeInfo, channelName);
        {
            // An empty reply, a reply without order_id, or unparseable JSON gives null; otherwise
            // this returns the order_id string, so {"order_id":"G7"} gives "G7".
            if (TextUtils.isEmpty(resultInfo)) {
                return null;
            }
            try {
                JSONObject jsonObject = new JSONObject(resultInfo);
                if (!jsonObject.has("order_id"))
                    return null;
                return jsonObject.getString("order_id");
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

    }

    /**
     * Reports login failure as code -1 through LoginHelper with the current activity.
     */
    void reportLoginFailed() {
        LoginHelper.notifyLoginResult(activity, callBack, -1);
    }

    protected void notifyChargeFinished() {
        // Reports charge completion with status 0; the message is the toString of a
        // CommonBackChargeInfo holding that status and description.
        CommonBackChargeInfo info = new CommonBackChargeInfo();
        info.statusCode = 0;
        info.desc = "充值流程完成";
        callBack.chargeOnFinish(info.toString(), info.statusCode);


    }


}
