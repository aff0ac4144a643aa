/*
 * Adapts the Fanyue game SDK to ChannelSdkApi. init2 fetches the FanyueManager, login2 and charge
 * open SDK views whose results come back to a FanyueHandler, and reports and orders go through
 * PlatformApi under channelName. The handler and the report task share the package-private fields.
 * init2 must run first, since manager stays null until then and login2, charge,
 * setFloatViewVisible and logout2 all call it.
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

import com.fanyue.fygamesdk.FanyueManager;
import com.fanyue.fygamesdk.LoginCallbackInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class FanyueSdk implements ChannelSdkApi {
    CommonSdkCallBack callback;
    Activity activity;
    /**
     * Login start in ms, set by login2 and read by FanyueReportTask; while it is still 0, the
     * reported play time is the whole epoch time in seconds.
     */
    static long loginTime = 0;
    /**
     * Subclasses replace this in their constructor; it names the channel for login, reports and
     * orders.
     */
    protected String channelName = "fanyue";
    private FanyueManager manager;
    LoginCallbackInfo loginInfo = null;
    /**
     * Set by FanyueHandler on a successful login; createOrder and submitExtendData2 stop early
     * while it is empty.
     */
    String userId = null;
    /**
     * Created together with the adapter, so it is bound to the Looper of the constructing thread;
     * constructing the adapter on a thread without a Looper throws.
     */
    private Handler handler = new FanyueHandler(this);

    @Override
    public void init2(Activity activity, CommonSdkInitInfo commonSdkInitInfo,
            CommonSdkCallBack commonSdkCallBack) {
        this.activity = activity;
        this.callback = commonSdkCallBack;
        manager = FanyueManager.getInstance(activity);
        commonSdkCallBack.initOnFinish("初始化完成", 0);
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        // The value 4609 comes back as msg.what on handler, where FanyueHandler's login branch
        // reads it.
        manager.showLoginView(handler, 4609);
    }

    @Override
    public void charge(Activity activity,
            CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        // A zero amount opens the pay view with amount 0 and the flag false; otherwise the amount
        // is passed in yuan with the flag true.
        if (commonSdkChargeInfo.getAmount() == 0) {
            try {
                // A non-numeric server id or role level throws here, and the exception is printed
                // and skipped, so no charge result is reported.
                int serverId = Integer.valueOf(commonSdkChargeInfo.getServerId());
                manager.showPayView(serverId,
                        commonSdkChargeInfo.getServerName(),
                        commonSdkChargeInfo.getRoleId(),
                        commonSdkChargeInfo.getRoleName(),
                        Integer.valueOf(commonSdkChargeInfo.getRoleLevel()),
                        4610, handler,
                        commonSdkChargeInfo.getAmount() / 100,
                        false,commonSdkChargeInfo.getCallBackInfo());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            try {
                // Integer division drops the cents, so 1999 becomes 19.
                int chargeAmount = commonSdkChargeInfo.getAmount()/100;
                int serverId = Integer.valueOf(commonSdkChargeInfo.getServerId());
                manager.showPayView(serverId,
                        commonSdkChargeInfo.getServerName(),
                        commonSdkChargeInfo.getRoleId(),
                        commonSdkChargeInfo.getRoleName(),
                        Integer.valueOf(commonSdkChargeInfo.getRoleLevel()),
                        4610, handler,
                        chargeAmount,
                        true,commonSdkChargeInfo.getCallBackInfo());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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
    public void setDebugMode(boolean isDebugMode) {

    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean openState) {
        this.activity = activity;
        if (openState) {
            manager.addFloatView(activity, 0, 255);
        } else {
            manager.removeFloatView();
        }
    }

    /**
     * Reports role creation straight to the Fanyue SDK on the caller's thread. A null extendData
     * is ignored, but a non-numeric server id throws NumberFormatException to the caller.
     */
    public static void createRole(Activity activity,
            CommonSdkExtendData extendData) {
        if (null == extendData) {
            return;
        }
        FanyueManager.getInstance(activity).gameRoleCreate(
                Integer.parseInt(extendData.getServceId()),
                extendData.getServceName(), extendData.getRoleId(),
                extendData.getRoleName());
    }

    @Override
    public void submitExtendData2(Activity activity,
            CommonSdkExtendData extendData) {
        if (TextUtils.isEmpty(userId) || null == extendData) {
            return;
        }
        new Thread(new FanyueReportTask(this, activity, extendData)).start();
    }

    @Override
    public void logout2(Activity activity) {
        this.activity = activity;
        // Releases the SDK manager; no logout result is sent to callback.
        manager.recycle();
    }

    void reportResult(int code) {
        LoginHelper.notifyLoginResult(activity, callback, code);
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        // 切换账号
        this.activity = activity;
        // Switching account is simply a fresh login2, which also resets loginTime.
        login2(activity, commonSdkLoginInfo);
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo,
            Activity activity) {
        // Without a logged-in user the text "null" is returned; an empty reply, a missing order_id
        // or invalid JSON return null itself.
        if (TextUtils.isEmpty(userId)) {
            return "null";
        }
        commonSdkChargeInfo.setUid(userId);
        String result = PlatformApi.getInstance(activity).createOrder(
            commonSdkChargeInfo, channelName);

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

}
