/*
 * Bridges the common SDK interface to an account and payment library that runs as separate
 * activities: login2 and charge build intents and start them for result with request codes 1000
 * and 2000. The host activity must forward its results to the static onActivityResult, which turns
 * them into login or charge callbacks. The activity and callback are static so that static method
 * can reach them, which means init2 must run before any result arrives, and each entry point
 * replaces the stored activity. userId and loginTime are package-visible statics that
 * ShxjExtendDataTask reads, and createOrder and submitExtendData2 return early until a successful
 * sign-in has set userId.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.wpax.a.sdk.account.AccountCenter;
import cn.wpax.a.sdk.account.SignInRequest;
import cn.wpax.a.sdk.account.SignInResponse;
import cn.wpax.a.sdk.pay.PayCenter;
import cn.wpax.a.sdk.pay.PayRequest;
import cn.wpax.a.sdk.pay.PayResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ShxjChannel implements ChannelSdkApi {

	/**
	 * Static so onActivityResult can use it; most entry points overwrite it with the activity they
	 * were given.
	 */
	private static Activity activity;
	private static CommonSdkCallBack callBack;

	/**
	 * Set only by a successful sign-in result in onActivityResult; logout2 leaves it in place.
	 */
	static String userId;
	private static String username;
	/**
	 * Empty until init2 fills them from PhoneInfoUtil, so a login or charge before init2 sends
	 * empty values in its request.
	 */
	private String appId = "";
	private String appKey = "";
	private String appName = "";

	/**
	 * Set by each login2; ShxjExtendDataTask subtracts it from the current time to report session
	 * length.
	 */
	static long loginTime = 0L;

	@Override
	public void init2(Activity act, CommonSdkInitInfo initInfo, CommonSdkCallBack backCall) {
		activity = act;
		callBack = backCall;
		appId = PhoneInfoUtil.getAppIdSting(activity);
		appKey = PhoneInfoUtil.getAppkey(activity);
		appName = PhoneInfoUtil.getAppName(activity);

		// Reports success with code 0 straight away, without calling into the account or payment
		// library.
		callBack.initOnFinish("初始化成功", 0);
	}

	/**
	 * Request codes must match the ones passed to startActivityForResult: 1000 in login2 and 2000
	 * in charge. Any other code is ignored.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1000) {
			SignInResponse response = AccountCenter.buildSignInResponse(resultCode, data);
			// An error and a user rejection are treated the same way, and both report login code
			// -1.
			if (response.error) {
				LoginHelper.notifyLoginResult(activity, callBack, -1);
			} else if (response.reject) {
				LoginHelper.notifyLoginResult(activity, callBack, -1);
			} else {
				String.format("登录成功。用户ID：%s。访问令牌：%s", response.userId, response.accessToken);

				userId = response.userId;
				username = response.username;
				// The "shxj" tag lets LoginHelper complete the platform login for this channel
				// user.
				LoginHelper.loginWithChannel(activity, userId, username, "shxj", callBack);
			}
		} else if (requestCode == 2000) {
			PayResponse response = PayCenter.buildPayResponse(resultCode, data);
			// Each status maps to a result: "success" gives 0, while "fail", "pending" and
			// "user_canceled" give -2. Any other status sends no charge callback.
			if ("success".equals(response.status)) {
				String.format("支付成功！订单号：%s。流水号：%s", response.orderNo, response.tranId);

				LoginHelper.notifyChargeResult(callBack, 0);
			} else if ("fail".equals(response.status)) {
				String.format("支付失败！订单号：%s。流水号：%s", response.orderNo, response.tranId);

				LoginHelper.notifyChargeResult(callBack, -2);
			} else if ("pending".equals(response.status)) {
				String.format("支付结果不确定！订单号：%s。", response.orderNo);

				LoginHelper.notifyChargeResult(callBack, -2);
			} else if ("user_canceled".equals(response.status)) {
				LoginHelper.notifyChargeResult(callBack, -2);
			}
		}
	}

	@Override
	public void login2(Activity act, CommonSdkLoginInfo loginInfo) {
		activity = act;
		// Marks the start of the session used for the extended-data duration.
		loginTime = System.currentTimeMillis();

		Intent intent = AccountCenter.buildSignInIntent(new SignInRequest(appId, appKey, appName), activity);
		// A null intent starts nothing, so no login callback follows.
		if (intent != null) {
			activity.startActivityForResult(intent, 1000);
		}
	}

	@Override
	public void logout2(Activity act) {

	}

	@Override
	public void charge(Activity act, CommonSdkChargeInfo chargeInfo) {
		activity = act;

		String orderNo = chargeInfo.getOrderId();
		// The amount in yuan is multiplied by the rate and put before the product name: amount 600
		// with rate 10 puts 60 in front of the name.
		String name = chargeInfo.getAmount() / 100 * chargeInfo.getRate() + "" + chargeInfo.getProductName();//申请的虚拟币名
		// Passed unchanged in the units getAmount returns, whereas the name above divides it by
		// 100.
		long amount = chargeInfo.getAmount();
		String notifyUrl = "http://netgame.example/platform_api/shxj_notify.php";
		// The caller's callback info travels with the request as its feedback field.
		String feedback = chargeInfo.getCallBackInfo();

		try {
			// An IllegalArgumentException while building the request ends the charge here and
			// reports a failed charge result.
			Intent intent = PayCenter.buildPayIntent(new PayRequest(appId, appKey, orderNo, name, amount, notifyUrl, feedback), activity);
			if (intent != null) {
				activity.startActivityForResult(intent, 2000);
			}
		} catch (IllegalArgumentException e) {
			LoginHelper.notifyChargeResult(callBack, -2);

		}
	}

	@Override
	public boolean isExitAvailable(Activity act) {
		activity = act;
		// Returning false tells the caller this channel shows no exit view of its own.
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity act) {
		activity = act;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {

	}

	@Override
	public void relogin(Activity act, CommonSdkLoginInfo loginInfo) {
		activity = act;

		// Runs the same sign-in flow as login2, which also resets loginTime.
		login2(activity, loginInfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity act) {
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity act, boolean visible) {
		activity = act;
	}

	@Override
	public void submitExtendData2(Activity act, CommonSdkExtendData extendData) {
		// No upload before the first successful sign-in.
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		// The upload runs on its own thread, and the task reads the static userId and loginTime.
		new Thread(new ShxjExtendDataTask(this, act, extendData)).start();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity act) {
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity1) {
		DebugLog.logObject(userId);
		// Returns the four-letter string "null" here, while the paths below return a null
		// reference.
		if (TextUtils.isEmpty(userId)) {
			return "null";
		}

		// The uid must be set before the platform request so the order is tied to this user.
		chargeInfo.setUid(userId);

		String responseStr = PlatformApi.getInstance(activity1).createOrder(chargeInfo, "shxj");
		try {
			if (TextUtils.isEmpty(responseStr)) {
				return null;
			}

			JSONObject jsonObject = new JSONObject(responseStr);
			// An empty response, a missing "order_id" key or unparsable JSON all end in null.
			if (jsonObject.has("order_id")) {
				return jsonObject.getString("order_id");
			} else {
				return null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}
}
