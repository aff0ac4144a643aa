/*
 * Adapts the PaySdk channel SDK to ChannelSdkApi. init2 starts PaySdk and reports success at once,
 * and login2 and relogin both call PaySdk.login with different listeners, which write the shared
 * static userId. loginTime is set when a login starts and, after relogin, again when it succeeds;
 * SyzjExtendDataTask reads it to send seconds since login. Charges build an OrderInfo from
 * PaySdk's SDK info and the charge details and pass it to PaySdk.pay, with SyzjPayListener
 * reporting the result.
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
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sjwyx.app.paysdk.domain.OrderInfo;
import com.sjwyx.app.paysdk.util.PaySdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SyzjAdapter implements ChannelSdkApi {
    Activity activity;
    CommonSdkCallBack callBack;
    static long loginTime = 0;
    static String userId;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        PaySdk.getInstance(this.activity).init();
        // Success is reported as soon as init() returns, without waiting for any init callback.
        callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        loginTime = System.currentTimeMillis();
        PaySdk.getInstance(this.activity).login(new SyzjLoginListener(this));
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        startPayment(activity, commonSdkChargeInfo);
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
    public void setDebugMode(boolean b) {

    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        // Unlike login2, this uses the listener that resets loginTime when the login completes.
        PaySdk.getInstance(this.activity).login(new SyzjTimedLoginListener(this));
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean b) {
        // Visible maps to PaySdk.resume and hidden to pause.
        if (b) {
            PaySdk.getInstance(activity).resume();
        } else {
            PaySdk.getInstance(activity).pause();
        }
    }

    @Override
    public void logout2(Activity activity) {
        // Logout consists only of destroying the PaySdk instance.
        PaySdk.getInstance(activity).destroy();
    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        // Runs on a new thread; the task reads userId and loginTime from the shared statics
        // itself.
        new Thread(new SyzjExtendDataTask(this, activity, commonSdkExtendData)).start();
    }

    /**
     * Shared by onFail and onError of both login listeners; reports -1 through LoginHelper.
     */
    void notifyLoginFailure() {
        LoginHelper.notifyLoginResult(activity, callBack, -1);
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        // Without a logged-in user, no order is requested and the text "null" is returned; an
        // empty reply, a missing order_id or unparsable JSON return null instead.
        if (TextUtils.isEmpty(userId)) {
            return "null";
        }
        commonSdkChargeInfo.setUid(userId);
        String content = PlatformApi.getInstance(activity).createOrder(commonSdkChargeInfo, "syzj");
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.has("order_id")) {
                String orderId = jsonObject.getString("order_id");
                return orderId;
            } else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 启动支付
     */
    protected void startPayment(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        //获取SDK信息
        long cpid = PaySdk.getInstance(activity).getSdkInfo().getCpid();
        // Cpid, game id, channel id and edition all come from PaySdk's getSdkInfo() and are copied
        // to the order unchanged.
        long gameid = PaySdk.getInstance(activity).getSdkInfo().getGameid();
        int channelid = PaySdk.getInstance(activity).getSdkInfo().getChannelid();
        String gameedition = PaySdk.getInstance(activity).getSdkInfo().getGameedition();
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpId(cpid);
        // The secret key is the app key that PhoneInfoUtil reads, not a value from PaySdk.
        orderInfo.setCpSecretKey(PhoneInfoUtil.getAppkey(activity));
        //服id
        orderInfo.setServerId(commonSdkChargeInfo.getServerId());
        //用户角色的id
        orderInfo.setRoleId(commonSdkChargeInfo.getRoleId());
        // 充值成功之后的回调地址
        orderInfo.setNotifyUrl("http://api.example/platform_api/?channel=syzj&ac=notify");
        //CP扩展字段
        orderInfo.setCpExtInfo(commonSdkChargeInfo.getCallBackInfo());
        orderInfo.setGameId(gameid);
        orderInfo.setChannelId(channelid);
        //游戏版号
        orderInfo.setGameEdition(gameedition);
        // 金额大于1时设定充值金额
        if (commonSdkChargeInfo.getAmount() > 1) {
            // Amounts are in hundredths, so 3000 sets a fixed top-up of 30; amounts of 1 or less
            // leave quota and topupMoney unset.
            orderInfo.setQuota(true);
            orderInfo.setTopupMoney(commonSdkChargeInfo.getAmount() / 100);
        }
        // SyzjPayListener reports 0 on success and -2 on failure or error.
        PaySdk.getInstance(activity).pay(orderInfo, new SyzjPayListener(this));
    }
}
