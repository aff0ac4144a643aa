/*
 * Adapts the ZenGamePlatform SDK to ChannelSdkApi. init2 stores the callback and sets up the
 * static platform instance, whose outcome arrives in ZenInitListener; login2 and relogin start the
 * SDK login with listener objects. handleLoginResult parses a login result, stores session data
 * and completes login through LoginHelper. The static userId, set there, gates the floating view,
 * extend-data submission and order creation. charge derives price, count and unit price with
 * BigDecimal helpers before calling pay.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zengame.pay.ZenBuyInfo;
import com.zengame.platform.ZenGamePlatform;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class ZenSdk implements ChannelSdkApi {
	private Activity activity;
	/**
	 * Static, so it is shared across instances; empty means no user has logged in yet.
	 */
	static String userId = "";
	/**
	 * Set in init2; setFloatViewVisible, logout2 and the static lifecycle hooks dereference it, so
	 * init2 must run before them.
	 */
	static ZenGamePlatform platform;
	CommonSdkCallBack callBack;
	static long loginTime = 0;

	@Override
	public void init2(Activity act, CommonSdkInitInfo info,
			CommonSdkCallBack callBack) {
		activity = act;
		this.callBack = callBack;
		PhoneInfoUtil.isFirst = true;
		ZenSdk.platform = ZenGamePlatform.getInstance();
		ZenSdk.platform.setHandler(ZenSdk.platform.new ZenHandler());
		ZenSdk.platform.setContext(act);
		// The init result is reported asynchronously by ZenInitListener, not by this method.
		ZenSdk.platform.init(new ZenInitListener(this));

	}

	@Override
	public void login2(Activity act, CommonSdkLoginInfo info) {
		activity = act;
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		ZenGamePlatform.getInstance().login(activity, true,
				new ZenLoginListener(this));
	}

	/**
	 * Empty data returns silently, and data without "userId" reports failure. Session data tagged
	 * "zen" is stored before login, and an empty userId reports failure.
	 */
	void handleLoginResult(String data) {
		if (TextUtils.isEmpty(data))
			return;
		JSONObject o;
		try {
			o = new JSONObject(data);
			if (o.has("userId")) {
				// userId is stored in the static field even when empty; key and time must also be
				// present, or getString throws and login fails.
				userId = o.getString("userId");
				String key = o.getString("key");
				String time = o.getString("time");
				// Replaces the parsed result with a fresh object holding uid, key, time, channel
				// "zen" and game_id, stored as session data and marked checked before LoginHelper
				// runs.
				o = new JSONObject();
				o.put("uid", userId);
				o.put("key", key);				
				o.put("time", time);				
				o.put("channel", "zen");
				o.put("game_id", PhoneInfoUtil.getGameId(activity));
				CommonBackLoginInfo.getInstance().setSessionData(o);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				if (!TextUtils.isEmpty(userId)) {				
					LoginHelper.loginWithChannel(activity, userId, "", "zen",
							callBack);
				} else {
					notifyLoginFailed();
				}
			} else {
				notifyLoginFailed();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Malformed JSON, or a userId without key or time, also ends in a failure report.
			notifyLoginFailed();
		}

	}

	/**
	 * Example: amount 600 and rate 10 give productPrice 600/100 = 6.0, productCount 6.0*10 = 60.0
	 * and unitPrice ((60/10)/6)/10 = 0.1; the divisions cancel, so unitPrice is 0.1 for any
	 * nonzero amount and rate, while a zero amount or rate makes a BigDecimal division throw
	 * ArithmeticException.
	 */
	@Override
	public void charge(Activity act, CommonSdkChargeInfo info) {
		activity = act;
		/**
		 * 产品价格
		 */
		double productPrice = divide2(info.getAmount(), 100d);
		/**
		 * 产品数量
		 */
		double productCount = multiply2(productPrice, info.getRate());
		/**
		 * 产品名称
		 */
		String productName = info.getProductName();
		/**
		 * 产品单价
		 */
		double unitPrice = divide2(divide2(divide2(productCount, info.getRate()),productPrice),10);
		DebugLog.logObject("产品价格=" + productPrice + "产品数量=" + productCount
				+ "产品名称=" + productName + "产品单价=" + unitPrice

		);
		ZenBuyInfo buyInfo = new ZenBuyInfo();
		// The count is truncated to int, so 60.0 becomes 60 and any fractional part is dropped.
		buyInfo.setCount((int) productCount);
		// The game's order id travels as the pay description, and the product id is fixed at 1.
		buyInfo.setPayDescription(info.getOrderId());
		buyInfo.setProductId(1);
		buyInfo.setProductName(productName);
		buyInfo.setProductPrice(unitPrice);
		buyInfo.setProductOrginalPrice(unitPrice);
		ZenGamePlatform.getInstance()
				.pay(activity, buyInfo, new ZenChargeListener(this));

	}

	/**
	 * Builds both operands from Double.toString, so multiply2(0.1, 3) gives 0.3 instead of the
	 * plain double result 0.30000000000000004.
	 */
	public static double multiply2(double d1, double d2) {
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		return b1.multiply(b2).doubleValue();
	}

	/**
	 * 提供精确的除法运算。当发生除不尽的情况时，精确到小数点以后10位，
	 * 以后的数字四舍五入。
	 * 
	 * @param v1
	 *            被除数
	 * @param v2
	 *            除数
	 * @return 两个参数的商
	 */
	public static double divide2(double v1, double v2) {
		return divideWithScale(v1, v2, 10);
	}
	/**
	 * 提供(相对)精确的除法运算。当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
	 * 
	 * @param v1
	 *            被除数
	 * @param v2
	 *            除数
	 * @param scale
	 *            表示表示需要精确到小数点以后几位。
	 * @return 两个参数的商
	 */
	public static double divideWithScale(double v1, double v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(
					"The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		// Rounds half-up at the given scale, e.g. divideWithScale(2, 3, 2) gives 0.67; a zero
		// divisor throws ArithmeticException.
		return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();

	}
	@Override
	public boolean isExitAvailable(Activity act) {
		activity = act;
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity act) {
		activity = act;
		return false;
	}

	@Override
	public void setDebugMode(boolean debug) {
		// Sets the static DebugLog.enabled flag to match the argument.
		if (debug) {
			DebugLog.enabled = true;
		} else {
			DebugLog.enabled = false;
		}
	}

	@Override
	public void relogin(Activity act, CommonSdkLoginInfo info) {
		activity = act;
		loginTime = System.currentTimeMillis();
		// Unlike login2, this passes false with a ZenLogoutListener and does not reset
		// PhoneInfoUtil.isFirst.
		ZenGamePlatform.getInstance().login(activity, false,
				new ZenLogoutListener(this));

	}

	@Override
	public boolean isAccountCenterSupported(Activity act) {
		activity = act;
		return false;
	}

	/**
	 * Showing resumes the platform but displays the floating view only after a user has logged in;
	 * hiding pauses the platform.
	 */
	@Override
	public void setFloatViewVisible(Activity act, boolean visible) {
		if (visible) {
			ZenSdk.platform.onResume();
			if (!TextUtils.isEmpty(userId)) {
				ZenGamePlatform.getInstance().showFloatingView(act);
			}
		} else {
			ZenSdk.platform.onPause();
		}
	}

	@Override
	public void logout2(Activity act) {
		// userId is not cleared here, so later calls still see the last logged-in user.
		ZenSdk.platform.onDestroy();
	}

	/**
	 * These static hooks forward activity lifecycle events to the platform instance created in
	 * init2.
	 */
	public static void stop() {
		platform.onStop();
	}

	public static void notifyWindowFocusChanged() {
		platform.onWindowFocusChanged();
	}

	public static void handleActivityResult(int requestCode, int resultCode,
			Intent data) {
		platform.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void submitExtendData2(Activity act, CommonSdkExtendData extendData) {
		if (TextUtils.isEmpty(userId))
			return;
		// Skipped before login; otherwise ZenExtendDataTask runs on a newly started thread.
		new Thread(new ZenExtendDataTask(this, act, extendData)).start();
	}

	void notifyLoginFailed() {
		LoginHelper.notifyLoginResult(activity, callBack, -1);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity act) {
		return false;
	}

	/**
	 * Returns the string "null" when no user is logged in, but a real null when the server reply
	 * is empty, not JSON, or lacks order_id.
	 */
	@Override
	public String createOrder(final CommonSdkChargeInfo chargeInfo, Activity act) {
		DebugLog.logObject("gameuserid===" + userId);
		if (TextUtils.isEmpty(userId)) {
			DebugLog.logObject("订单号为空");
			return "null";
		}

		// Writes the logged-in user id into the caller's charge info before the server request.
		chargeInfo.setUid(userId);
		String jsonUser = PlatformApi.getInstance(act).createOrder(chargeInfo,
				"zen");
		DebugLog.logObject("jsonuser===" + jsonUser);
		try {
			if (TextUtils.isEmpty(jsonUser)) {
				DebugLog.logObject("kong");
				return null;
			}
			JSONObject jo = new JSONObject(jsonUser);
			if (!jo.has("order_id")) {
				return null;
			} else {
				return jo.getString("order_id");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
