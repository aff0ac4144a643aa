/*
 * Bridges the shared channel interface to the Keno SDK singleton returned by
 * KenoSDKAPI.DefaultSDK(). init2, login2, pay2, relogin and createOrder each forward to it, and
 * all but createOrder pass a small callback object holding this adapter. The login and pay
 * callbacks read the adapter's callBack field, which only init2 sets, so init2 must run before
 * login or payment results arrive. Entry points overwrite activity with the caller's, and login2
 * stamps the static loginTime that the report runnable subtracts to get seconds since login.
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.bykernel.sdk.KenoSDKAPI;
import com.bykernel.sdk.PaymentInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class KenoChannelAdapter implements ChannelSdkApi {

    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Shared by every instance; login2 sets it, and KenoReportRunnable subtracts it from the
     * current time.
     */
    static long loginTime = 0;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        int orientation;
        // Landscape maps to orientation 0 and anything else to 1 for the SDK init call below.
        if(initInfo.isLandScape()){
            orientation = 0;
        }else{
            orientation = 1;
        }
        // The app id is turned into text by concatenation with ""; the init result goes to
        // KenoInitCallback, which was given callBack directly.
        KenoSDKAPI.DefaultSDK().initSDK(activity, PhoneInfoUtil.getAppId(activity) + "", "samsung", new KenoInitCallback(this, callBack), orientation);
	}


	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Stamped before the SDK call so a later extend-data report measures time from this login.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
		KenoSDKAPI.DefaultSDK().login(activity, new KenoLoginCallback(this, activity));
	}

    @Override
    public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        pay2(activity, chargeInfo);
    }

	protected void pay2(Activity activity, CommonSdkChargeInfo chargeInfo) {
		PaymentInfo info = new PaymentInfo();
        info.setMerchantName(chargeInfo.getProductName());
		info.setMerchantDesc(chargeInfo.getCallBackInfo());
		// Sent as text after dividing by 100; with an integer amount, 600 becomes "6".
		info.setAmount(chargeInfo.getAmount()/100 + "");
		info.setNotifyUrl("http://platform.example/platform_api/keno_notify.php");
		KenoSDKAPI.DefaultSDK().pay(activity, info, new KenoPayCallback(this));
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
	public void setDebugMode(boolean isDebug) {

	}


	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
		// KenoLogoutCallback calls login2 whatever code the logout returns, and login2 stamps
		// loginTime again.
		KenoSDKAPI.DefaultSDK().loginout(new KenoLogoutCallback(this, activity, loginInfo));
	}


	@Override
	public boolean isAccountCenterSupported(Activity activity) {
        this.activity = activity;
		return false;
	}


	@Override
	public void setFloatViewVisible(Activity activity, boolean isVisible) {

	}


	@Override
	public void logout2(Activity activity) {

	}


	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		// The platform submit runs on a fresh thread inside KenoReportRunnable, so this returns at
		// once.
		new Thread(new KenoReportRunnable(this, activity, data)).start();
	}


	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
        // Besides answering true, this query starts an SDK logout whose result goes to
        // KenoExitCallback.
        KenoSDKAPI.DefaultSDK().loginout(new KenoExitCallback(this));
        return true;
	}


	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// The order is created under the SDK's current user id and channel "keno".
		chargeInfo.setUid(KenoSDKAPI.DefaultSDK().getUserId());
		String jsonData = PlatformApi.getInstance(activity).createOrder(chargeInfo, "keno");
		try {
			if(TextUtils.isEmpty(jsonData)){
				return null;
			}
			JSONObject jsonObject = new JSONObject(jsonData);
			// Null is returned for an empty reply, a reply without order_id, or invalid JSON,
			// whose exception is printed.
			if(jsonObject.has("order_id")){
				return jsonObject.getString("order_id");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
