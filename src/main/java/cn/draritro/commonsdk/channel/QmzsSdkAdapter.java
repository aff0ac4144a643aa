/*
 * Qmzs channel adapter that wraps the QMGameSdk singleton. init2 reads channelData, sets
 * orientation and registers response objects for initialisation and account changes. Login, pay,
 * switch-account and exit each pass a new response object holding this adapter, and those objects
 * write back userId and nickName and call the shared callback. The static userId gates both order
 * creation and extended-data reporting, and resumeSdk and pauseSdk forward activity lifecycle
 * calls to the SDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.api.PlatformApi;

import com.qmzs.sdk.QMGameSdk;
import com.qmzs.sdk.info.GameBill;
import com.qmzs.sdk.info.GameParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * qmzs渠道SDK
 *
 */
public class QmzsSdkAdapter implements ChannelSdkApi {

    /**
     * Set on each login2 and read by QmzsPlaytimeReportTask to compute playtime; it is 0 before
     * any login.
     */
    static long loginStartTime = 0;

    private final String channelName = "qmzs";
    Activity activity;
    CommonSdkCallBack callback;
    /**
     * Static and written by the response classes through adapter references, so it holds the most
     * recently reported account.
     */
    static String userId;
    String nickName;
    /**
     * Filled in init2; QmzsLoginResponse reads its first two entries.
     */
    String[] channelData;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo sdkInitInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callback = callBack;
        channelData = PhoneInfoUtil.getQMZSData(activity);
        GameParam gameParam = new GameParam();
        //是否是横屏
        if (sdkInitInfo.isLandScape()) {
            gameParam.setOrientation(true);
        } else {
            gameParam.setOrientation(false);
        }
        QMGameSdk.getInstance().init(activity, gameParam, new QmzsInitResponse(this));
        // Registered once here, so account changes started inside the SDK reach
        // QmzsUserChangeResponse without any call from the game.
        QMGameSdk.getInstance().setUserChangeResponse(new QmzsUserChangeResponse(this));
    }

    @Override
    public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginStartTime = System.currentTimeMillis();
        QMGameSdk.getInstance().login(new QmzsLoginResponse(this));
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo info) {
        this.activity = activity;
        // getAmount is divided by 100 with integer division before the rate is applied, so 650
        // becomes 6 and 99 becomes 0; the product name follows the number directly with no
        // separator.
        String desc = ((info.getAmount() / 100) * info.getRate()) + "" + info.getProductName();
        // The game order id fills both order slots of the bill, and the price is the same
        // truncated amount / 100.
        GameBill gameBill = new GameBill(info.getOrderId(), info.getAmount() / 100, info
                .getProductName() + "",
                desc, info.getOrderId(), "http://api.gamehost.example/platform_api/?channel=qmzs&ac=notify&game_id=111");
        QMGameSdk.getInstance().pay(gameBill, new QmzsPayResponse(this));
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity = activity;
        // destroySDK is the exit path: it shows the SDK exit flow and always returns true, with
        // the result reported through QmzsExitResponse.
        QMGameSdk.getInstance().destroySDK(activity, new QmzsExitResponse(this));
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
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // A relogin switches account through the SDK instead of calling login2, so loginStartTime
        // is not reset.
        QMGameSdk.getInstance().switchAccount(new QmzsSwitchAccountResponse(this));
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean b) {
        this.activity = activity;
        if (b) {
            QMGameSdk.getInstance().openFloatView();
        } else {
            QMGameSdk.getInstance().closeFloatView();
        }
    }

    @Override
    public void logout2(Activity activity) {

    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Reporting is skipped while no user is known; otherwise it runs on its own thread and
        // this method returns at once.
        new Thread(new QmzsPlaytimeReportTask(this, activity, data)).start();
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        DebugLog.logObject(userId);
        if (TextUtils.isEmpty(userId)) {
            // Returns the string "null" when no user is known, but a real null for an empty reply,
            // a missing order_id or invalid JSON.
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

    public static void resumeSdk(Activity activity) {
        QMGameSdk.getInstance().onResume(activity);
    }

    public static void pauseSdk(Activity activity) {
        QMGameSdk.getInstance().onPause(activity);
    }
}
