/*
 * Adapts the Guangsu platform SDK to ChannelSdkApi. init2 configures GSPlatform with the app id,
 * and login, payment and logout go through GSPlatform with listener objects that call back into
 * this adapter, while reports and orders use PlatformApi under "gs". The listeners and the report
 * task share activity, callback, userInfo and loginTime. init2 must succeed before the other
 * calls, since it is the only place GSPlatform.init runs.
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

import com.guangsu.platform.GSPlatform;
import com.guangsu.platform.model.GSAppInfo;
import com.guangsu.platform.model.GSOrderInfo;
import com.guangsu.platform.model.GSUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

public class GuangsuSdk implements ChannelSdkApi {

    /**
     * Login start in ms; GuangsuReportTask subtracts it to get play time.
     */
    static long loginTime = 0;
    Activity activity;
    CommonSdkCallBack callback;
    /**
     * Set by GuangsuLoginListener on success and cleared by GuangsuLogoutListener; null means no
     * user is logged in.
     */
    GSUserInfo userInfo = null;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {

        this.activity = activity;
        this.callback = callBack;
        String appid = PhoneInfoUtil.getAppIdSting(activity);
        // Without an app id, init fails with -1 and GSPlatform is not initialised.
        if(TextUtils.isEmpty(appid)) {
            callBack.initOnFinish("缺少参数，初始化失败", -1);
            return;
        }
        GSAppInfo appInfo= new GSAppInfo();
        appInfo.setAppId(appid);
        GSPlatform.init(activity, appInfo);
        
        // 如果执行流程来到这里，说明初始化成功
        callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        loginTime = System.currentTimeMillis();
        GSPlatform.getInstance().login(activity, new GuangsuLoginListener(this));
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
        // The money value below drops zero cents without scientific notation, so 1000 gives "10"
        // and 1050 gives "10.5".
        this.activity = activity;
        // The amount in cents is converted to yuan keeping fractions, so 1999 becomes "19.99".
        GSOrderInfo orderInfo = new GSOrderInfo();
        // 金额 ，单位元
        orderInfo.setMoney(BigDecimal.valueOf(chargeInfo.getAmount()).movePointLeft(2).stripTrailingZeros().toPlainString());
        // 开发商订单号
        orderInfo.setOrderNo(chargeInfo.getOrderId());
        // 自定义内容1
        orderInfo.setCustom1(chargeInfo.getCallBackInfo());
        // 自定义内容2
        orderInfo.setCustom2("备用字段2");
        // 自定义内容3
        orderInfo.setCustom3("备用字段3");

        // The result arrives in GuangsuOrderListener, which reports 0 or -2.
        GSPlatform.getInstance().placeOrder(activity, orderInfo, new GuangsuOrderListener(this));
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
    public void setDebugMode(boolean debugMode) {

    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean visible) {

    }

    /**
     * Every call starts a thread, and GuangsuReportTask itself skips sending when there is no user
     * or data.
     */
    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
        // 上报操作行为
        new Thread(new GuangsuReportTask(this, extendData, activity)).start();
    }

    /**
     * No Guangsu logout happens here and no result is sent; account changes go through relogin.
     */
    @Override
    public void logout2(Activity activity) {

    }


    /**
     * Each call also logs out the current user through GSPlatform, with a
     * GuangsuAccountSwitchListener on this adapter, and the answer is always true.
     */
    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        // 切换账号
        this.activity = activity;
        // 需要注销已经登录的用户
        GSPlatform.getInstance().logout(activity, new GuangsuAccountSwitchListener(this));
        
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo,
            Activity activity) {
        // No logged-in user gives the text "null"; an empty reply, no order_id or invalid JSON
        // give null itself.
        if (null == userInfo || TextUtils.isEmpty(userInfo.getUid())) {
            return "null";
        }
        commonSdkChargeInfo.setUid(userInfo.getUid());
        String result = PlatformApi.getInstance(activity).createOrder(commonSdkChargeInfo, "gs");
        String orderId = "";
        try {
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(result);
            if (!jsonObject.has("order_id")) {
                return null;
            }
            orderId = jsonObject.getString("order_id");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return orderId;
    }

    /**
     * Switching account means logging out first; GuangsuLogoutListener then logs in again with
     * loginInfo on success or reports -1 on failure.
     */
    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        // 切换账号
        this.activity = activity;
        // 需要注销已经登录的用户
        GSPlatform.getInstance()
            .logout(activity, new GuangsuLogoutListener(this, loginInfo));
    }

    void reportResult(int code){
        // The listeners use this for login failures (-1).
        LoginHelper.notifyLoginResult(activity, callback, code);
    }
}
