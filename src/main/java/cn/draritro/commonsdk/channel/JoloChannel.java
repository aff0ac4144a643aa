/*
 * Adapts the common SDK interface to JoloSDK. init2 initialises the SDK with the app id and
 * registers the account and pay listeners created with this object. Login results, pay results and
 * the static userInfo they fill all come back through those listeners. charge builds an Order from
 * the charge info and the logged-in user, signs its JSON with RSA using the app key, and starts
 * the payment. createOrder and submitExtendData2 require userInfo with a non-empty user id.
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
import cn.draritro.commonsdk.entry.JoloUserInfo;
import cn.draritro.commonsdk.entry.Order;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.RsaSigner;

import com.jolo.account.Jolo;
import com.jolo.jolopay.JoloPay;
import com.jolo.sdk.JoloSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class JoloChannel implements ChannelSdkApi {

	/**
	 * Logged-in user, static and public: set by JoloAccountListener, cleared by relogin, and read
	 * by charge, createOrder and JoloExtendDataTask.
	 */
	public static JoloUserInfo userInfo = null;
	Activity activity;
	CommonSdkCallBack callback;
	/**
	 * Time of the last login2 call in milliseconds, used for the reported play time.
	 */
	static long loginTime = 0;
	int retryCount = 0;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo commonSdkInitInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callback = callBack;

		// Without an app id the SDK is never initialised and init fails with -1; otherwise init is
		// reported as successful right after registration, without waiting for any SDK result.
		if (TextUtils.isEmpty(PhoneInfoUtil.getAppIdSting(activity))) {
			callBack.initOnFinish("初始化失败", -1);
		} else {
			//关键代码-1：初始化游戏,注册回调
			JoloSDK.initJoloSDK(this.activity, PhoneInfoUtil.getAppIdSting(activity));
			JoloSDK.initCallBack(accountListener, payListener);
			callBack.initOnFinish("初始化成功", 0);
		}
	}

	@Override
	public void login2(Activity activity,
			CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		// login2 only resets state and calls logoff; the login outcome reaches the callback only
		// through the account listener.
		loginTime = System.currentTimeMillis();
		//关键代码-2：退出登录
		JoloSDK.logoff(activity);
	}

	@Override
	public void charge(Activity arg0, CommonSdkChargeInfo chargeInfo) {
		this.activity = arg0;

		// Goods count: the amount over 100.0 combined with the rate through CommonUtils and
		// truncated to int; it only feeds the default description.
		int money = (int) CommonUtils.multiply3(
				CommonUtils.divide3(chargeInfo.getAmount(),
						100.0), chargeInfo.getRate());

		String productName = chargeInfo.getProductName();
		String productDes = money + "" + chargeInfo.getProductName();
		// A non-empty description from chargeInfo replaces the default money-plus-name text.
		if (!TextUtils.isEmpty(chargeInfo.getDes())) {
			productDes = chargeInfo.getDes();
		}
		Order order = new Order();
		order.setGameCode(PhoneInfoUtil.getAppIdSting(activity));
		order.setGameName(PhoneInfoUtil.getAppName(activity));
		order.setGameOrderid(chargeInfo.getOrderId());
		order.setNotifyUrl("http://netgame.platform.example/platform_api/?channel=jolo&ac=notify");
		order.setAmount(chargeInfo.getAmount() + "");
		order.setProductDes(productDes);
		order.setProductName(productName);
		// The product id is No followed by the amount parsed as a Float, so an amount of 600 gives
		// No600.0.
		order.setProductID("No"
				+ Float.valueOf(chargeInfo.getAmount() + ""));
		JoloUserInfo user = userInfo;
		// Without a logged-in user the charge fails with -2 before anything is signed or sent.
		if (user == null) {
			DebugLog.logObject("charge: user not logged in");
			LoginHelper.notifyChargeResult(callback, -2);
			return;
		}
		order.setSession(user.getSession());
		order.setUsercode(user.getUserId());

		String orderStr = order.toJsonOrder();

		DebugLog.logObject("order..****" + orderStr);

		// The exact order string is signed, so the signed text and the text passed to startPay are
		// the same string.
		String sign = RsaSigner.signWithRsa(orderStr,
				PhoneInfoUtil.getAppkey(activity));
		//关键代码-3：调用支付方法
		JoloSDK.startPay(activity, orderStr, sign);

	}

	@Override
	public void setDebugMode(boolean arg0) {

	}

	@Override
	public void logout2(Activity arg0) {
		//关键代码-4：释放SDK
		JoloSDK.releaseJoloSDK();
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void relogin(Activity activity,
			CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		// Clearing userInfo first makes charge, createOrder and the extend-data report treat the
		// user as logged out until a new account result arrives.
		userInfo = null;
		//关键代码-5：退出登录
		JoloSDK.logoff(this.activity);
	}

	@Override
	public boolean isAccountCenterSupported(Activity arg0) {
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity arg0) {
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity arg0, boolean arg1) {
	}

	@Override
	public boolean isSwitchAccountSupported(Activity arg0) {
		return false;
	}

	@Override
	public void submitExtendData2(Activity activity,
			final CommonSdkExtendData commonSdkExtendData) {
		// The report is skipped unless a user id exists; JoloExtendDataTask relies on this check,
		// because it reads userInfo without checking it.
		if (null == userInfo || TextUtils.isEmpty(userInfo.getUserId())) {
			return;
		} else {
			new Thread(new JoloExtendDataTask(this, activity,
					commonSdkExtendData)).start();
		}
	}

	/**
	 * 根据渠道返回的参数返回一个订单
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,
								 Activity activity) {
		// Returns the text null when no user is logged in, and a null reference when the platform
		// reply is empty, lacks order_id or is not valid JSON; otherwise it returns the order id.
		if (null == userInfo || TextUtils.isEmpty(userInfo.getUserId())) {
			return "null";
		} else {
			if (TextUtils.isEmpty(userInfo.getUserId())) {
				return null;
			}
			chargeInfo.setUid(userInfo.getUserId());
			String orderJson = PlatformApi.getInstance(activity).createOrder(
					chargeInfo, "jolo");
			try {
				if (TextUtils.isEmpty(orderJson)) {
					return null;
				}
				JSONObject orderObj = new JSONObject(orderJson);
				if (!orderObj.has("order_id")) {
					return null;
				}
				String serialId = orderObj.getString("order_id");
				return  serialId;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * Both listeners are created when the channel object is constructed, so they exist before
	 * init2 registers them with the SDK.
	 */
	private Jolo.onAccountResult accountListener = new JoloAccountListener(this);

	private JoloPay.onPayResult payListener = new JoloPayListener(this);

	/**
	 * Called by JoloAccountListener for a non-OK or data-less account result; it uses the activity
	 * and callback stored by init2 and login2.
	 */
	void notifyLoginFailure() {
		LoginHelper.notifyLoginResult(activity, callback, -1);
	}
}
