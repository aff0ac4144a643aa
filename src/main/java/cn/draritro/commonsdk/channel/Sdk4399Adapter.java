/*
 * 4399 channel adapter built on the OperateCenter singleton. init2 sets up the configuration and
 * starts initialisation with a listener. Later calls such as login2, charge, relogin and
 * createOrder use operateCenter directly, so init2 must have reached the point where it is
 * assigned. Listener objects receive this adapter and report through its callback. waitingRelogin
 * links account switching to setFloatViewVisible, which replays the stored login when the float
 * view becomes visible.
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
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenterConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 4399渠道sdk
 *
 */
public class Sdk4399Adapter implements ChannelSdkApi {
    /**
     * When true, the next visible setFloatViewVisible call reports a switch and logs in again with
     * the stored login info; that call then clears it, so the replay happens once.
     */
    boolean waitingRelogin;
    /**
     * An instance field, unlike the static userId of the other adapters; createOrder needs it to
     * be non-empty.
     */
    String userId = null;
    Activity activity;
    CommonSdkCallBack callback;
    OperateCenter operateCenter;

    static long loginStartTime = 0;//记录调用sdk登录的时间点


    @Override
    public void init2(Activity activity, CommonSdkInitInfo sdkInitInfo, CommonSdkCallBack callback) {
        this.activity = activity;
        this.callback = callback;
        String gameKey = String.valueOf(PhoneInfoUtil.getAppId(activity));
        // If gameKey is empty, init2 returns before operateCenter is assigned, and later calls
        // that use it without a null check would fail.
        if (TextUtils.isEmpty(gameKey)) {
            callback.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
            return;
        }
        //0 : 横屏
        //1 : 竖屏
        int orientation = sdkInitInfo.isLandScape() ? 0 : 1;
        boolean debug = sdkInitInfo.isDebug();
        // 1.获取 OperateCenter 实例
        operateCenter = OperateCenter.getInstance();
        OperateCenterConfig cpLoginConfig = new OperateCenterConfig.Builder(activity)
                .setDebugEnabled(debug)// 设置调试标记，方便调试时发现问题
                .setOrientation(orientation)// 设置游戏界面 方向
                .setPopLogoStyle(OperateCenterConfig.PopLogoStyle.POPLOGOSTYLE_ONE)//设置启动游戏后平台弹窗样式
                .setPopWinPosition(OperateCenterConfig.PopWinPosition.POS_LEFT)//设置平台弹窗在游戏中的位置
                .setSupportExcess(false)
                .setGameKey(gameKey)// 设置自己游戏 Key
                .build();

        // 2. 设置 OperateCenter 配置信息
        operateCenter.setConfig(cpLoginConfig);

        // 3.初始化
        operateCenter.init(activity, new OperateCenterListener(this, callback));

    }


    @Override
    public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // isFirst is set to true before each login so the next extended-data report sees a fresh
        // login.
        PhoneInfoUtil.isFirst = true;
        loginStartTime = System.currentTimeMillis();
        operateCenter.login(activity, new Operate4399LoginListener(this, activity));
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo sdkChargeInfo) {
        this.activity = activity;
        if (!operateCenter.isLogin()) {
            callback.chargeOnFinish("请先登录", -1);
            return;
        }
        // Amounts are in hundredths and must be at least 100; the value passed is truncated, so
        // 650 recharges 6 and the 50 left over is dropped, while 99 is refused with -1.
        if (sdkChargeInfo.getAmount() >= 100) {
            int amount = sdkChargeInfo.getAmount() / 100;
            operateCenter.recharge(activity, sdkChargeInfo.getAmount() / 100, sdkChargeInfo.getOrderId(),
                    sdkChargeInfo.getProductName(), new M4399RechargeListener(this));

        } else {
            callback.chargeOnFinish("充值金额要大于等于1元", -1);
        }
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity = activity;
        if (null != operateCenter) {
            // Returns true even when operateCenter is null, in which case no quit flow is shown
            // and nothing is reported.
            operateCenter.shouldQuitGame(activity, new M4399QuitListener(this));
        }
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
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean visible) {
        this.activity = activity;
        if (visible && waitingRelogin) {
            // Code 4 marks the switch to the game before loginWithInfo reuses the
            // CommonBackLoginInfo singleton.
            callback.ReloginOnFinish("切换账号", 4);
            LoginHelper.loginWithInfo(this.activity, CommonBackLoginInfo.getInstance(),
                    "4399", callback);
            waitingRelogin = false;
        }
    }


    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
        //在子线程中提交扩展数据
        new Thread(new Sdk4399ExtendDataTask(this, extendData, activity)).start();

    }


    @Override
    public void logout2(Activity activity) {
        this.activity = activity;
        if (operateCenter != null) {
            // Logging out destroys the OperateCenter instance rather than only signing out; the
            // field still points to it afterwards.
            operateCenter.destroy();
        }
    }


    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        //切换账号回调
        operateCenter.switchAccount(activity, new Channel4399LoginListener(this));
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        this.activity = activity;
        if (operateCenter != null) {
            // This query also has a side effect: it logs out of OperateCenter when one exists,
            // then always returns true.
            operateCenter.logout();
        }
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        // Both the 4399 login state and a known userId are required; either missing gives the
        // string "null", while later failures give a real null.
        if (!operateCenter.isLogin()) {
            return "null";
        }
        //平台未登陆
        if (TextUtils.isEmpty(userId)) {
            return "null";
        }
        commonSdkChargeInfo.setUid(userId);
        String createOrder = PlatformApi.getInstance(activity).createOrder(commonSdkChargeInfo, "4399");
        //发给平台创建订单，并获取到返回的平台订单号
        try {
            if (TextUtils.isEmpty(createOrder)) {
                return null;
            }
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
