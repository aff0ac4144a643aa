/*
 * Adapts the common SDK interface to ASGameSDK. init2 reads the cp id, game id and app key that
 * every later SDK call needs, and login2 and charge pass them to the SDK. Listener classes report
 * results back to the stored callback. The logged-in player id is kept in a static field, shared
 * by all instances and replaced only by the next successful login; charge, createOrder and
 * submitExtendData2 depend on it.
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
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.asyx.jdsdk.ASGameSDK;
import com.asyx.jdsdk.ExitGameListener;
import com.asyx.jdsdk.LoginResultListener;
import com.asyx.jdsdk.PayResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class JdkjChannel implements ChannelSdkApi {
	private final String channelCode = "jdkj";
	/**
	 * Static player id written by JdkjLoginListener; charge, createOrder and submitExtendData2
	 * read it.
	 */
	static String userId;
	/**
	 * Session id from the last successful login, sent with each payment.
	 */
	String session;
	String cpId = null;
	String gameId = null;
	private String appKey = null;
	Activity activity;
	CommonSdkCallBack callback;
	/**
	 * Time of the last login2 call in milliseconds.
	 */
	static long loginTime = 0;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,
						  CommonSdkCallBack commonSdkCallBack) {
		this.activity = activity;
		this.callback = commonSdkCallBack;
		cpId = PhoneInfoUtil.getCPIDByString(this.activity);
		gameId = PhoneInfoUtil.getAppIdSting(this.activity);
		appKey = PhoneInfoUtil.getAppkey(this.activity);
		// loadGame is called before the parameters are checked; its result goes to
		// JdkjInitListener.
		ASGameSDK.loadGame(this.activity, new JdkjInitListener(this));


		// When any of the three parameters is empty, the callback gets a failure with code -1
		// straight away.
		if (!TextUtils.isEmpty(cpId) && !TextUtils.isEmpty(gameId)
				&& !TextUtils.isEmpty(appKey)) {

		} else {
			callback.initOnFinish("初始化失败,获取参数失败", -1);
		}
	}

	@Override
	public void login2(Activity activity,
			CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		LoginResultListener loginListener = new JdkjLoginListener(this);
		// All three ids come from init2, so login2 needs init2 to have run first.
		ASGameSDK.login(cpId, gameId, appKey, this.activity, loginListener);

	}

	@Override
	public void charge(Activity arg0, CommonSdkChargeInfo chargeInfo) {
		this.activity = arg0;
		// Without a logged-in player the charge is dropped, and no result is sent to the callback.
		if(userId!=null && !userId.equals("")){
		String userID = userId;
		// The app name is looked up at runtime through the resource name app_name.
		String appName = this.activity.getString(this.activity.getResources()
				.getIdentifier("app_name", "string", this.activity.getPackageName()));
		// The price is the amount divided by 100, as text; if the amount is an integer type this
		// is integer division, so 650 becomes 6.
		String productPrice = chargeInfo.getAmount() / 100 + "";
		String productName = chargeInfo.getProductName();
		// Both the order id and the notify url are taken from the callback info field.
		String orderID = chargeInfo.getCallBackInfo();

		String serverName = chargeInfo.getServerName();
		String notifyUrl = chargeInfo.getCallBackInfo();
		PayResultListener mListener = new JdkjPayListener(this);
		// The result arrives through JdkjPayListener.
		ASGameSDK.pay(cpId, gameId, appKey, userID, session, productPrice,
				productName, appName, orderID, serverName, notifyUrl,
				this.activity, mListener);
		}
	}

	@Override
	public void setDebugMode(boolean arg0) {

	}

	@Override
	public void logout2(Activity arg0) {

	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		// Starts the SDK exit dialog as a side effect and always answers true; the outcome goes to
		// JdkjExitListener.
		ExitGameListener exitGameListener = new JdkjExitListener(this);
		ASGameSDK.exitGame(activity, exitGameListener);
		return true;
	}

	@Override
	public void relogin(Activity activity,
			CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		login2(this.activity, commonSdkLoginInfo);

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
	public void setFloatViewVisible(Activity activity, boolean isShow) {
		this.activity = activity;
	}

	@Override
	public boolean isSwitchAccountSupported(Activity arg0) {
		this.activity = arg0;
		return false;
	}

	@Override
	public void submitExtendData2(Activity activity,
			final CommonSdkExtendData commonSdkExtendData) {
		this.activity = activity;
		// Extended data is reported only once a player id exists; the report then runs on its own
		// thread in DelayedReportRunnable.
		if(TextUtils.isEmpty(userId)){
			return;
		}else{
			new Thread(new DelayedReportRunnable(this, commonSdkExtendData)).start();
		}
	}

	/**
	 * 根据渠道返回的参数返回一个订单
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		DebugLog.logObject(userId);
		// Returns the text null when nobody is logged in, and a null reference when the platform
		// reply is empty, lacks order_id or fails to parse; otherwise it returns the order id.
		if (TextUtils.isEmpty(JdkjChannel.userId)) {
			return "null";
		} else {
			chargeInfo.setUid(JdkjChannel.userId);
			String orderJson = PlatformApi.getInstance(activity).createOrder(
					chargeInfo, "jdkj");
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
