/*
 * Adapts the Uucun passport and pay libraries to ChannelSdkApi. initApplication starts the SDK at
 * application level, init2 loads the channel keys and sends an activation, and login2 opens the
 * passport UI with a UucunLoginCallback. That callback fills the static uid, nickName and
 * payPassportId. The static uid then gates order creation and extend-data uploads, and pay3 builds
 * a pay request from the charge info and keys, with progress logged by UucunFeeCallback.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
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

import com.blocks.thirdpay.AppConnect;
import com.blocks.thirdpay.FeeCallBack;
import com.loft.thirdsdk.action.UUCUNAction;
import com.uucun.android.passport.openApi.SdkOpenApi;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UucunChannel implements ChannelSdkApi {

	private final String channelName = "uucun";

	Activity activity;

	CommonSdkCallBack callBack;

	/**
	 * Static. login2 sets it, and relogin reaches it through login2. It feeds the
	 * seconds-since-login uploads and is also the time pay3 sends.
	 */
	static long lastLoginTime = 0;

	/**
	 * Static, so all instances and the callbacks share it. It is empty until a login callback
	 * fills it, and createOrder and submitExtendData2 do nothing until then.
	 */
	static String uid;
	/**
	 * The login callbacks set it to the same uuptid as uid; it is an empty string before login.
	 */
	String payPassportId="";
	/**
	 * Index 0 is used for activation and payment, and index 1 goes with it to
	 * UUCUNAction.initAction. It stays null if init2 found no keys.
	 */
	private String[]uucunKeys;
	String nickName;

	public static void initContext(Context context) {

	}

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		uucunKeys = PhoneInfoUtil.getUUCunKey(activity);
		// A null key array fails init with -1 and skips SDK start and activation.
		if(null==uucunKeys){
			callBack.initOnFinish("参数为空", -1);
			return;
		}
		SdkOpenApi.sdkStart();
		AppConnect.getInstance(this.activity).sendActivation(uucunKeys[0]);
		// Success is reported right after the activation call, without waiting for any result from
		// it.
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Reset on every login, and relogin also comes here, so the count restarts on a relogin.
		lastLoginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		// A fresh callback keeps this activity, which it later passes to LoginHelper.
		SdkOpenApi.openPassportSdk(activity, new UucunLoginCallback(this, activity));

	}

	public static void initApplication(Application application) {
		SdkOpenApi.initSdk(application);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return false;
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		pay3(activity, chargeInfo);
	}



	/**
	 * Needs init2 to have set uucunKeys with at least two entries. The amount goes as param, and
	 * the rate becomes an int user value; Integer.valueOf throws if that text is not a whole
	 * number.
	 */
	protected void pay3(Activity activity, CommonSdkChargeInfo chargeInfo) {
		UUCUNAction.initAction(activity, uucunKeys[0], uucunKeys[1]);
		String orderId = chargeInfo.getOrderId();
		String productId = "YOUR_UUCUN_PRODUCT_ID";
		String param = chargeInfo.getAmount() + "";

		String notifyUrl = "http://netgame.example/platform_api/uucun_notify.php";
		String passportId = null;
		String uservalue = chargeInfo.getRate() + "";
		String productName = chargeInfo.getProductName();
		String gameName = PhoneInfoUtil.getGameName(activity);
		String source = "1";
		String rule = "10002";

		// HH is the 24-hour field, so 14:05:09 gives the time part 140509.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		// Formats lastLoginTime, so before any login this is epoch 0 in local time.
		String ptime = formatter.format(new Date(lastLoginTime));
		DebugLog.logObject("--时间--" + ptime);

		// Progress goes to a new UucunFeeCallback, which only logs; this path sends no charge
		// result to callBack.
		AppConnect.getInstance(activity).pay(orderId, uucunKeys[0],
				productId, param, notifyUrl, passportId,
				Integer.valueOf(uservalue), productName, gameName,
				Integer.valueOf(source), rule, ptime, null,
				createFeeCallback(), payPassportId, uid);
	}

	private FeeCallBack createFeeCallback() {
		return new UucunFeeCallback(this);
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity=activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean onLineConfigOpen) {
		if(onLineConfigOpen){
			DebugLog.enabled = true;
		}else{
			DebugLog.enabled = false;
		}
	}

	/**
	 * Just repeats login2, which resets lastLoginTime and opens the passport UI again.
	 */
	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login2(activity, loginInfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	/**
	 * Showing restores the float only when a user is logged in. Hiding calls
	 * hideFloatButton(false) in every case.
	 */
	@Override
	public void setFloatViewVisible(Activity activity, boolean show) {
		this.activity=activity;
		DebugLog.logObject("图标显示");
		if (show) {
			DebugLog.logObject("图标显示2");
			if(SdkOpenApi.isLogined()){
				DebugLog.logObject("图标显示3");
				SdkOpenApi.restoreFloatState();
			}
		} else {
			DebugLog.logObject("图标显示4");
			SdkOpenApi.hideFloatButton(false);
		}
	}

	@Override
	public void logout2(Activity activity) {
	}

	/**
	 * Uploads only once uid is set. The work runs on a new thread as a UucunExtendDataTask.
	 */
	@Override
	public void submitExtendData2(final Activity act, final CommonSdkExtendData extendData) {
		if(TextUtils.isEmpty(uid)){
			return;
		}
		new Thread(new UucunExtendDataTask(this, act, extendData)).start();
	}


	/**
	 * Stamps uid on info and requests an order; without uid no request is made. The reply must be
	 * JSON with order_id, which is returned unchanged. An empty reply, a missing order_id or bad
	 * JSON gives null.
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity context) {
		if(TextUtils.isEmpty(uid)){
			return "null";
		}
		info.setUid(uid);
		DebugLog.logObject("充值json" + uid);
		String orderId = PlatformApi.getInstance(context).requestOrder(info,
				"uucun");
		DebugLog.logObject("充值json" + orderId);
		try {
			if (TextUtils.isEmpty(orderId)) {
				return null;
			}
			JSONObject json = new JSONObject(orderId);
			if (!json.has("order_id")) {
				return null;
			}
			return json.getString("order_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
