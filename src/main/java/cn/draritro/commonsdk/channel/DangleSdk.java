/*
 * Adapts the dangle channel SDK to the common ChannelSdkApi. init2 reads the channel keys and
 * creates the SDK instance that login, payment, exit and float-view calls need, and each of those
 * returns early while sdk is null. A successful login through DangleLoginListener fills the static
 * userId, which createOrder needs before it asks the platform for an order id. The extended-data
 * task measures elapsed time from loginTime, which login2 stamps. Logouts raised by the SDK go to
 * DangleLogoutListener, which init2 registers.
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
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.downjoy.Downjoy;
import com.downjoy.LogoutListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DangleSdk implements ChannelSdkApi {


    /**
     * Static, so it outlives this instance; DangleLoginListener writes it on success, and
     * createOrder and the extended-data task read it.
     */
    static String userId;
    Activity activity;
    Downjoy sdk;
    private LogoutListener logoutListener = new DangleLogoutListener(this);
    /**
     * Milliseconds stamped by login2; stays 0 until the first login.
     */
    static long loginTime = 0;

    /**
     * Filled by init2 from PhoneInfoUtil and must hold at least four entries; keys[0] is also sent
     * as appid in the login session.
     */
    String[] keys;
    CommonSdkCallBack callback;

    @Override
    public void init2(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack callback) {
        this.activity = activity;
        this.callback = callback;
        keys = PhoneInfoUtil.getDanleKeyId(activity);
        // Without keys nothing is created, so sdk stays null and later calls return early; this is
        // the only result init2 reports itself.
        if (keys == null) {
            callback.initOnFinish("初始化失败", -1);
            return;
        }
        sdk = Downjoy.getInstance(activity, keys[2], keys[0], keys[3], keys[1], new DangleInitCallback(this));
        int local = 0;
        // Locations 0 to 5 pass through unchanged; any other value, such as 9, falls back to 0.
        switch (commonSdkInitInfo.getLocation()){
            case 0 :
                local = 0;
                break;
            case 1 :
                local = 1;
                break;
            case 2 :
                local = 2;
                break;
            case 3 :
                local = 3;
                break;
            case 4 :
                local = 4;
                break;
            case 5 :
                local = 5;
                break;
        }
        sdk.setInitLocation(local);
        Downjoy.getInstance().showDownjoyIconAfterLogined(true);
        sdk.setLogoutListener(logoutListener);
    }


    @Override
    public void login2(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        // Stamped before the null check, so a call without an SDK still resets the elapsed time.
        loginTime = System.currentTimeMillis();
        if (null == sdk) {
            return;
        }
        // A new listener for each call; it reports through the callback stored by init2.
        sdk.openLoginDialog(activity, new DangleLoginListener(this));
    }

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        showPayDialog(activity, commonSdkChargeInfo);
    }

    protected void showPayDialog(final Activity act, final CommonSdkChargeInfo commonSdkChargeInfo) {
        // Returns without a dialog while init2 has not created the SDK.
        if (null == sdk) {
            return;
        }
        String productName = commonSdkChargeInfo.getProductName();
        String productDescription = CommonUtils.chooseNonEmpty(commonSdkChargeInfo.getProductName(), commonSdkChargeInfo.getDes());
        String gameOrderId = commonSdkChargeInfo.getCallBackInfo();
        String gameName = commonSdkChargeInfo.getServerName();
        String roleName = commonSdkChargeInfo.getRoleName();
        // The amount in yuan, so 1999 becomes 19.99. The server name fills the game-name slot and
        // the callback info fills the order-id slot.
        sdk.openPaymentDialog(act, commonSdkChargeInfo.getAmount() / 100f, productName, productDescription, gameOrderId, gameName, roleName,
                new DangleChargeCallback(this));
    }

    @Override
    public boolean isExitAvailable(Activity activity) {
        this.activity = activity;
        if (null == sdk) {
            return false;
        }
        // Returns true once the SDK's exit dialog is shown, and false when there is no SDK.
        sdk.openExitDialog(activity, new DangleExitListener(DangleSdk.this));
        return true;
    }

    @Override
    public boolean isPayAvailable(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void submitExtendData2(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        // Runs the report on a new thread, off the caller's thread.
        new Thread(new DangleExtendDataTask(this, activity, commonSdkExtendData)).start();
    }

    @Override
    public void setFloatViewVisible(Activity activity, boolean isVisible) {
        if (null == sdk) {
            return;
        }
        // Visible resumes the SDK's global instance with this activity; hidden pauses it.
        if (isVisible) {
            Downjoy.getInstance().resume(activity);
        } else {
            Downjoy.getInstance().pause();
        }
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        // Without a logged-in user the literal string "null" comes back, while a failed or
        // unusable platform reply gives a real null.
        if (TextUtils.isEmpty(userId)) {
            return "null";
        } else {
            commonSdkChargeInfo.setUid(userId);
            String json = PlatformApi.getInstance(activity).createOrder(commonSdkChargeInfo, "dangle");
            if (TextUtils.isEmpty(json)) {
                return null;
            } else {
                try {
                    // Only the order_id field is read, so {"order_id":"A1"} returns "A1";
                    // malformed JSON is logged and yields null.
                    JSONObject object = new JSONObject(json);
                    if (!object.has("order_id")) {
                        return null;
                    }
                    return object.getString("order_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }
    }

    @Override
    public void setDebugMode(boolean isLog) {

    }

    @Override
    public void relogin(Activity activity, final CommonSdkLoginInfo info) {
        this.activity = activity;
        login2(this.activity,info);
    }

    @Override
    public boolean isSwitchAccountSupported(Activity activity) {
        // Asking has a side effect: it logs the user out when an SDK exists, and it still answers
        // true when there is none.
        if (null != sdk) {
            sdk.logout(activity);
        }
        return true;
    }

    @Override
    public void logout2(Activity activity) {
        if (Downjoy.getInstance() != null) {
            Downjoy.getInstance().destroy();
        }
    }
}
