/*
 * Adapts the common SDK interface to the SdkProxy channel SDK. init2 loads game parameters and
 * starts SDK initialisation, login2 starts the channel login, and charge builds a PayData order
 * and hands it to the SDK. The listener and task classes in this package write their results back
 * into this object. HuanliuLoginListener fills userId after a successful login, and createOrder
 * and HuanliuExtendDataTask act only once it is set. Most methods also store the passed Activity
 * so that listeners reach the latest one.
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

import com.zhiyou.common.PayData;
import com.zhiyou.proxy.SdkProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class HuanliuChannel implements ChannelSdkApi {

	/**
	 * Time of the last login2 call in milliseconds; it is static so HuanliuExtendDataTask can
	 * compute the play time it reports.
	 */
	static long loginTime = 0;
	Activity activity;
	CommonSdkCallBack callback;
	/**
	 * Channel user id, null until HuanliuLoginListener stores it on a successful login;
	 * createOrder and the extend-data task both check it before doing anything.
	 */
	String userId = null;
	/**
	 * Game parameters from PhoneInfoUtil.getJODOData, loaded in init2; HuanliuUserInfoTask reads
	 * the second entry after login.
	 */
	String[] gameParams;

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		String cp_uid = PhoneInfoUtil.getAppName(activity);
		// The amount is combined with 100.0 and the charge rate through CommonUtils, then
		// truncated by the int cast; the result is the goods count sent to the SDK and the prefix
		// of the product description.
		int money = (int) CommonUtils.multiply3(
				CommonUtils.divide3(chargeInfo.getAmount(),
						100.0), chargeInfo.getRate());

		String product_id = chargeInfo.getProductId();
		String product_name = chargeInfo.getProductName();
		// This is string concatenation, not arithmetic: a money value of 60 and a product name
		// Gold give 60Gold.
		String product_des = money + "" + chargeInfo.getProductName();
		String order_id = chargeInfo.getOrderId();
		String server_id = chargeInfo.getServerId();

		// Game id read from the shzy_config.properties asset; it is used only in the appExt field
		// below.
		String gameId = PhoneInfoUtil.getAssetsPropertiesData(
				this.activity, "shzy_config.properties",
				"GAMEID");

		PayData payData = new PayData();
		payData.setAppName(cp_uid);// appName
		payData.setAppNickName(chargeInfo.getRoleName() + "");
		payData.setCustomTradeNum(order_id);
		payData.setProductId(product_id);
		payData.setProductName(product_des);
		payData.setMoneyAmount(String.valueOf(chargeInfo.getAmount()));
		payData.setGoodsNum(String.valueOf(money));
		payData.setExchangeRate(String.valueOf(chargeInfo.getRate()));
		payData.setMoneyUnit(chargeInfo.getProductName());
		payData.setSubChannel("100");
		payData.setServerId(server_id);
		// The extension string joins the game id and the order id with a double bar, so G1 and
		// A100 give G1||A100.
		payData.setAppExt(gameId + "||" + order_id);

		// The outcome arrives later in HuanliuPayListener, which reports it to the callback stored
		// by init2.
		SdkProxy.getInstance().pay(activity, payData, new HuanliuPayListener(this));

	}

	@Override
	public boolean isAccountCenterSupported(Activity arg0) {
		this.activity = arg0;
		return false;
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// Asking whether exit is available starts the SDK exit flow as a side effect, and the
		// answer is always true; the exit outcome goes to HuanliuExitListener.
		SdkProxy.getInstance().onExit(activity, new HuanliuExitListener(this));
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity arg0) {
		this.activity = arg0;
		return false;
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		// Asking whether switching is supported logs the current user out of the SDK when a proxy
		// instance exists, and the answer is true either way.
		if (null != SdkProxy.getInstance()) {
			SdkProxy.getInstance().logout(activity);
		}
		return true;
	}

	@Override
	public void login2(Activity activity,
			CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		// Marks the next session as the first one and stamps loginTime, which the extend-data task
		// later subtracts from the current time.
		PhoneInfoUtil.isFirst = true;
		loginTime = System.currentTimeMillis();
		String role = null;
		// No role is passed; HuanliuLoginListener receives the result and finishes the login on
		// the UI thread.
		SdkProxy.getInstance().login(activity, role, new HuanliuLoginListener(this, activity));

	}

	@Override
	public void logout2(Activity arg0) {
		this.activity = arg0;

	}

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack commonSdkCallBack) {
		this.activity = activity;
		// The callback is stored before any check, because the init, login and pay listeners all
		// read it through this channel.
		this.callback = commonSdkCallBack;
		gameParams = PhoneInfoUtil.getJODOData(this.activity);
		// Init fails with code -1 when initInfo is null or when no game parameters were found; in
		// both cases the SDK is never initialised.
		if (null == initInfo) {
			commonSdkCallBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);

			return;
		} else {

			if (null == gameParams || gameParams.length <= 0) {
				commonSdkCallBack.initOnFinish("初始化失败,参数为空", -1);

				return;

			}
			// Success or failure is reported later by HuanliuInitListener, based on the flag the
			// SDK returns.
			SdkProxy.getInstance().init(activity, new HuanliuInitListener(this, commonSdkCallBack));

		}

	}

	@Override
	public void relogin(Activity activity,
			CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		// Relogin is a plain login2, so it also resets loginTime and the first-session flag.
		login2(activity, commonSdkLoginInfo);

	}

	@Override
	public void setDebugMode(boolean arg0) {

	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isShow) {
		this.activity = activity;
		if (null != SdkProxy.getInstance()) {
			// Showing resumes the SDK and shows the floating bar only when the SDK already holds a
			// non-empty user id; hiding removes the bar before pausing.
			if (isShow) {
				SdkProxy.getInstance().onResume(activity, new HuanliuResumeListener(this));
				if (!TextUtils.isEmpty(SdkProxy.getInstance().getUserData().getId()))
				SdkProxy.getInstance().showbar(activity, true);
			} else {
				SdkProxy.getInstance().showbar(activity, false);
				SdkProxy.getInstance().onPause(activity);
			}

		}
	}

	/**
	 * Static hook that passes the activity stop to the SDK; it does not touch any channel state.
	 */
	public static void onStop2(Activity activity) {
		SdkProxy.getInstance().onStop(activity);
	}

	@Override
	public void submitExtendData2(final Activity activity,
			final CommonSdkExtendData commonSdkExtendData) {

		// The report runs on a new thread, so PlatformApi.submitExtendData does not run on the
		// caller's thread.
		new Thread(new HuanliuExtendDataTask(this, commonSdkExtendData, activity)).start();

	}

	/**
	 * 根据渠道返回的参数返回一个订单
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// With no logged-in user this returns the text null rather than a null reference; a null
		// reference is returned when the platform reply is empty, lacks order_id or is not valid
		// JSON.
		if (TextUtils.isEmpty(userId)) {
			return "null";
		} else {
			// The channel user id is written into chargeInfo before the platform call, so the
			// order is created for that user.
			chargeInfo.setUid(userId);
			String orderJson = PlatformApi.getInstance(activity).createOrder(
					chargeInfo, "huanliu");
			try {
				if (TextUtils.isEmpty(orderJson)) {
					return null;
				}
				JSONObject orderObj = new JSONObject(orderJson);
				if (!orderObj.has("order_id")) {
					return null;
				}
				String serialId = orderObj.getString("order_id");
				return serialId;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return null;
	}
}
