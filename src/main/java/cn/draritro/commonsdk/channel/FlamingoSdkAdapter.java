/*
 * Connects the common SDK interface to the Flamingo SDK, reached through GPApiFactory. init2
 * starts it with the app id and key from PhoneInfoUtil. login2 and charge pass the two observer
 * fields created with the adapter, and those listeners store the user and report results through
 * callBack. PlayerInfoUploadTask reads the static userId and loginStartTime; submitExtendData2
 * starts it on a new thread only after a login.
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
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPUserObsv;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flamingo SDK 渠道接入
 */
public class FlamingoSdkAdapter implements ChannelSdkApi {
	/**
	 * The same literal is sent by FlamingoUserListener and PlayerInfoUploadTask as the channel
	 * name.
	 */
	private final String channelKey = "chacha1";
	CommonSdkCallBack callBack;
	/**
	 * Static and set by login2. PlayerInfoUploadTask reads it to work out the elapsed seconds.
	 */
	static long loginStartTime = 0L;
	static String userId;
	String accountName;
	Activity activity;
	/**
	 * Built once with the adapter and reused on every login and payment, so they report through
	 * this instance's callBack field.
	 */
	private IGPUserObsv loginObserver = new FlamingoUserListener(this);
	private IGPPayObsv payObserver = new FlamingoPayListener(this);

	@Override
	public void init2(Activity context, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = context;
		this.callBack = callBack;
		GPApiFactory.getGPApi().setLogOpen(false);
		String version = GPApiFactory.getGPApi().getVersion();
		DebugLog.logObject("SDK version:" + version);
		// Concatenating with "" turns the app id, whatever its type, into the string initSdk
		// takes.
		String appId = PhoneInfoUtil.getAppId(context) + "";
		String appkey = PhoneInfoUtil.getAppkey(context);
		GPApiFactory.getGPApi().initSdk(activity, appId, appkey,
				new FlamingoInitListener(this));
	}

	@Override
	public void login2(Activity context, CommonSdkLoginInfo loginInfo) {
		this.activity = context;
		loginStartTime = System.currentTimeMillis();
		GPApiFactory.getGPApi().login(context, loginObserver);
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,
			Activity activity) {
		DebugLog.logObject(userId);
		if (!TextUtils.isEmpty(userId)) {
			chargeInfo.setUid(userId);
		} else {
			// Returns the text "null" when no user has logged in. An empty reply, a reply without
			// order_id, or unparsable JSON gives a real null.
			return "null";
		}
		PlatformApi api = PlatformApi.getInstance(activity);
		String rString = api.createOrder(chargeInfo, channelKey);
		try {
			if (TextUtils.isEmpty(rString)) {
				return null;
			}
			JSONObject jObj = new JSONObject(rString);
			if (jObj.has("order_id")) {
				return jObj.getString("order_id");
			} else {
				return null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void charge(Activity context, CommonSdkChargeInfo chargeInfo) {
		this.activity = context;
		GPSDKGamePayment paymentInfo = new GPSDKGamePayment();
		paymentInfo.mItemName = chargeInfo.getProductName(); // 商品名
		// The payment description comes from CommonUtils.chooseNonEmpty over the product name and
		// the description.
		paymentInfo.mPaymentDes = CommonUtils.chooseNonEmpty(
				chargeInfo.getProductName(), chargeInfo.getDes());
		paymentInfo.mItemPrice = chargeInfo.getAmount()/100;
		paymentInfo.mCurrentActivity = context;
		paymentInfo.mItemCount = 1;
		paymentInfo.mSerialNumber = chargeInfo.getOrderId();
		paymentInfo.mItemId = chargeInfo.getProductId();
		// The charge's callback info travels in the reserved field, and the common order id in the
		// serial number.
		paymentInfo.mReserved = chargeInfo.getCallBackInfo();
		GPApiFactory.getGPApi().buy(paymentInfo, payObserver);
	}

	@Override
	public boolean isExitAvailable(Activity context) {
		this.activity = context;
		// Starts the SDK's exit flow with FlamingoExitListener each time it is asked, then returns
		// true.
		GPApiFactory.getGPApi().exit(new FlamingoExitListener(this));
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity context) {
		this.activity = context;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {

	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Logs out before logging in again; login2 then resets loginStartTime.
		GPApiFactory.getGPApi().logout();
		login2(activity, loginInfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity context) {
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity context, boolean isVisible) {
		this.activity = context;

	}

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void submitExtendData2(Activity context,
			CommonSdkExtendData extendData) {
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		new Thread(new PlayerInfoUploadTask(this, context, extendData)).start();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity context) {
		this.activity = context;
		// Asking this also logs the player out of the SDK.
		GPApiFactory.getGPApi().logout();
		return true;
	}
}
