/*
 * Adapts the Unipay account and pay libraries to the ChannelSdkApi contract. init2 must run first:
 * it stores the activity and callBack, starts account init with the app id and key, and sets up
 * the pay context. The init result reaches callBack through UnipayInitListener, which also
 * registers the status listener. Login, switch and logout go through listener objects that write
 * userInfo back onto this instance, and reportLoginSuccess turns a userInfo into session data and
 * a platform login. userInfo then gates extend-data uploads and order creation, and charges go to
 * Utils with a UnipayPayCallback.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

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

import com.unicom.dcLoader.Utils;
import com.unipay.account.AccountAPI;
import com.unipay.account.AccountAPI.BusyException;
import com.unipay.account.UnipayAccountPlatform;
import com.unipay.account.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UnipayChannel implements ChannelSdkApi {

	private final String channelName = "unipay";
	/**
	 * Set by init2, login2, relogin, charge and the isAccountCenterSupported, isExitAvailable and
	 * isPayAvailable checks, so reportLoginSuccess and notifyLoginFailed use the latest of these.
	 */
	private Activity activity;
	/**
	 * Set only in init2, and the listeners dereference it, so init2 must run before any login,
	 * logout or switch result arrives.
	 */
	CommonSdkCallBack callBack;

	/**
	 * Static and shared. It is set on each login and relogin, and UnipayExtendDataTask reads it to
	 * report seconds since login.
	 */
	static long lastLoginTime = 0;

	// 用户信息
	UserInfo userInfo = null;

	@Override
	public void init2(final Activity activity,
					CommonSdkInitInfo initInfo,
					CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		String CPID = PhoneInfoUtil.getAppIdSting(activity);
		String clientKey = PhoneInfoUtil.getAppkey(activity);
		// The debug line shows *** in place of a non-empty key.
		DebugLog.logObjectWithTag("cpid==" + CPID + "\n" + "clientKey==" + (TextUtils.isEmpty(clientKey) ? "" : "***"), "参数");

		// If either value is empty, init fails with -1 at once, before the account platform is
		// touched.
		if (TextUtils.isEmpty(CPID) || TextUtils.isEmpty(clientKey)) {
			this.callBack.initOnFinish("初始化失败，缺少参数===" + CPID + clientKey, -1);
			return;
		}
		// The platform answers through initListener, so initOnFinish comes from
		// UnipayInitListener. On BusyException the method returns before the pay context is set
		// up, and no initOnFinish is sent.
		try {
			UnipayAccountPlatform.init(activity, CPID, clientKey, initListener);
		} catch (BusyException e) {
			// 账户接口正忙时放弃本次初始化
			return;
		}
		// The pay context is set up right after init is requested, without waiting for the init
		// result.
		Utils.getInstances().initPayContext(activity, new UnipayPayContextListener(this));

	}

	/**
	 * Finds the current process name by matching myPid against the running processes. If no entry
	 * matches, processName stays empty and the native library is not loaded.
	 */
	public static void initApplication(final Application application) {
		int pid = android.os.Process.myPid();
		String processName = "";
		ActivityManager manager = (ActivityManager) application
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
			if (process.pid == pid) {
				processName = process.processName;
			}
		}

		// 仅在主进程中加载计费库
		boolean packageName = processName.equals(application.getPackageName());
		// True only in the process whose name equals the package name.
		if (packageName) {
			Log.i("dev", "[unipay] Do application init");
			System.loadLibrary("megjb");
		}

		// initSDK runs in every process, whether or not the library was loaded above.
		Utils.getInstances().initSDK(application, new EmptyPayResultListener());

	}
	// 初始化回调监听
	private AccountAPI.OnInitResultListener initListener = new UnipayInitListener(this);
	// 帐号状态改变的监听
	AccountAPI.OnAccountStatusChangedListener accountListener = new UnipayAccountStatusListener(this);
	// 登录回调监听
	private AccountAPI.OnLoginResultListener loginListener = new UnipayLoginListener(this);

	/**
	 * Callers check that userInfo is non-null first. It stores the session JSON with hasCheck set,
	 * then passes the user id and nickname to LoginHelper.loginWithChannel, which reports to
	 * callBack.
	 */
	final void reportLoginSuccess() {
		JSONObject accountJson = new JSONObject();
		try {
			accountJson
					.put("client_id", PhoneInfoUtil.getAppIdSting(activity));
			accountJson.put("client_secret", PhoneInfoUtil.getAppkey(activity));
			accountJson.put("access_token", userInfo.getAccessToken());
			accountJson.put("channel", channelName);
			accountJson.put("game_id", PhoneInfoUtil.getGameId(activity));
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CommonBackLoginInfo.getInstance().setSessionData(accountJson);
		} catch (Exception e) {

		}

		// A JSON error above is swallowed; the platform login still runs.
		LoginHelper
				.loginWithChannel(activity,
						userInfo.getUserId(),
						userInfo.getNickname(),
						channelName,
						callBack);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;

		// Recorded before the login UI opens; extend-data uploads count seconds from here.
		lastLoginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;

		// 进入SDK
		try {
			// The outcome arrives at loginListener. On BusyException a toast is shown and no login
			// result is sent.
			UnipayAccountPlatform.getInstance().login(activity, loginListener);
		} catch (BusyException e) {
			Toast.makeText(activity, "当前已有账户操作，请稍后再试", Toast.LENGTH_SHORT).show();
			return;
		}

	}


	/**
	 * Besides answering true, it opens the user center on every call.
	 */
	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		UnipayAccountPlatform.getInstance().enterUsercenter(activity);
		return true;
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;

		DebugLog.logObjectWithTag("code=" + chargeInfo.getProductId() + "\n" +
				"orderid=" + chargeInfo.getOrderId(), "pay_log");
		// The product id is sent as text, and the order id comes from chargeInfo. Results reach a
		// new UnipayPayCallback.
		Utils.getInstances().payOnlineWithWostre(activity, chargeInfo.getProductId() + "", "0", chargeInfo.getOrderId(), new UnipayPayCallback(this));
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
	 * Resets lastLoginTime, then UnipaySwitchAccountListener updates userInfo and reports login
	 * success or failure.
	 */
	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity=activity;

		lastLoginTime = System.currentTimeMillis();
		UnipayAccountPlatform.getInstance().switchAccount(activity,
				new UnipaySwitchAccountListener(this));
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isShow) {

		// Showing the float view also resumes Utils, and hiding it pauses Utils, which ties the
		// pay library's resume and pause to this flag.
		if (isShow) {
			UnipayAccountPlatform.getInstance().showFloatView(activity);
			Utils.getInstances().onResume(activity);
		} else {
			UnipayAccountPlatform.getInstance().closeFloatView(activity);
			Utils.getInstances().onPause(activity);
		}

	}

	/**
	 * Only exits the account SDK; userInfo and callBack keep their values.
	 */
	@Override
	public void logout2(Activity activity) {

		if (null != UnipayAccountPlatform.getInstance()) {
			UnipayAccountPlatform.getInstance().exitSDK();
		}

	}

	/**
	 * Uploads only when a user id is known. The upload runs on a new thread through
	 * UnipayExtendDataTask.
	 */
	@Override
	public void submitExtendData2(final Activity act, final CommonSdkExtendData extendData) {
		if (null == userInfo || TextUtils.isEmpty(userInfo.getUserId())) {
			return;
		}
		new Thread(new UnipayExtendDataTask(this, act, extendData)).start();
	}

	/**
	 * Reports login failure as -1 through LoginHelper; the login and switch listeners call it.
	 */
	void notifyLoginFailed() {
		LoginHelper.notifyLoginResult(activity, callBack,
				-1);
	}

	/**
	 * Starts a platform logout on each call and returns true. UnipayLogoutListener reports the
	 * result and clears userInfo only on success.
	 */
	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		UnipayAccountPlatform.getInstance().logout(activity, new UnipayLogoutListener(this));
		return true;
	}

	/**
	 * Stamps the user id on info and asks PlatformApi for a product order; without a logged-in
	 * user no request is made. An empty reply, a reply without order_id or unparsable JSON gives
	 * null.
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity context) {
		if (null == userInfo || TextUtils.isEmpty(userInfo.getUserId())) {
			return "null";
		}
		info.setUid(userInfo.getUserId());
		String orderId = PlatformApi.getInstance(context).requestProductOrder(info,
				"unipay");
		try {
			if (TextUtils.isEmpty(orderId)) {
				return null;
			}
			JSONObject json = new JSONObject(orderId);
			if (!json.has("order_id")) {
				return null;
			}
			// The order_id text is passed through autoCompletion with length 24 before it is
			// returned.
			return PhoneInfoUtil.autoCompletion(
					json.optString("order_id"), 24);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
