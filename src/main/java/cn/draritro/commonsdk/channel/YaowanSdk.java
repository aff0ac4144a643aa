/*
 * Adapts the Yaowan platform to the common ChannelSdkApi. init2 registers the app with the
 * platform. The login, switch-account and payment calls each hand the platform a listener object,
 * and that listener reports back through the shared callBack field. createOrder obtains an order
 * id from the common back end before charge picks a fixed or variable platform payment. The static
 * uid and loginTime are written by the login flows and read by order creation and game-log
 * submission.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.TextCodec;

import com.yw.platform.YWPlatform;
import com.yw.platform.base.model.YWAppInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class YaowanSdk implements ChannelSdkApi {
	/**
	 * Holds the millisecond time of the most recent login2 or relogin. YaowanGameLogTask subtracts
	 * it from the current time to report seconds online.
	 */
	static long loginTime = 0;
	private final String channel = "yaowan";
	/**
	 * Created in a field initializer, so it binds to the looper of whichever thread constructs
	 * YaowanSdk. Any message sent to it starts quick registration.
	 */
	public Handler handler = new YaowanRegHandler(this);
	/**
	 * Set by the login, switch-account and quick-registration listeners. An empty or null value
	 * makes createOrder return "null" and makes submitExtendData2 do nothing.
	 */
	static String uid;
	/**
	 * Many entry points replace this with the activity they receive. YaowanSwitchAccountListener
	 * and YaowanRegHandler read this field rather than keeping their own copy.
	 */
	Activity activity;
	/**
	 * Set only in init2, and every listener reports through it, so init2 has to run before any
	 * flow that reaches a listener.
	 */
	CommonSdkCallBack callBack;
	private String appId;
	private String appKey;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo cmSdkInitInfo,
			CommonSdkCallBack callback) {
		this.activity = activity;
		this.callBack = callback;
		YWAppInfo appInfo = new YWAppInfo();
		appId = PhoneInfoUtil.getAppIdSting(activity);
		appKey = PhoneInfoUtil.getAppkey(activity);

		appInfo.setAppId(appId);
		// Only the key handed to the platform goes through TextCodec.decode. The appKey field
		// keeps the value read from PhoneInfoUtil.
		appInfo.setAppKey(TextCodec.decode(appKey));
		appInfo.setCtx(activity);

		YWPlatform.getInstance().ywInital(appInfo,
				new YaowanInitListener(this));
		// Orientation is set only for landscape, after ywInital. Otherwise the platform's default
		// orientation stays.
		if (cmSdkInitInfo.isLandScape()) {
			// 1：横屏
			YWPlatform.getInstance().ywSetScreenOrientation(1);
		}
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;

		// Answering this query has side effects. It logs the player out of the platform, reports
		// logout success with code 0, hides the floating menu, and always returns true.
		YWPlatform.getInstance().ywLogout(
				YWPlatform.LOGOUT_TO_RESET_AUTO_LOGIN_CONFIG, activity);
		callBack.logoutOnFinish("注销成功", 0);
		YWPlatform.getInstance().ywHideFloatMenuView(activity);
		return true;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo cmSdkLoginInfo) {
		this.activity = activity;

		// Resetting the login clock here means the online time in game logs counts from the
		// account switch.
		loginTime = System.currentTimeMillis();
		YWPlatform.getInstance().ywSwitchAccount(activity,
				new YaowanSwitchAccountListener(this));
	}

	@Override
	public void logout2(Activity activity) {
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo cmSdkLoginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		YWPlatform.getInstance().ywLogin(activity,
				new YaowanLoginListener(this, activity));
	}

	void notifyLoginFailure() {
		// YaowanLoginListener calls this for any nonzero login code. It reports -1 using the
		// activity most recently stored by an API call.
		LoginHelper.notifyLoginResult(activity, callBack,
				-1);
	}

	/***
	 * 创建订单
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo csdkChargeInfo,
			Activity activity) {
		DebugLog.logObject("uid--" + uid + " 是否登陆--"
				+ YWPlatform.getInstance().isLogined(activity));
		// Returns the literal string "null", not a null reference, when no uid is known. The
		// failure paths below return a real null.
		if (TextUtils.isEmpty(uid)) {
			return "null";
		}
		// The uid is placed on the charge info before the back-end request, so the order is tied
		// to the logged-in player.
		csdkChargeInfo.setUid(uid);
		String result = PlatformApi.getInstance(activity).createOrder(
				csdkChargeInfo, channel);
		try {
			if (TextUtils.isEmpty(result)) {
				return null;
			}
			JSONObject resultObj = new JSONObject(result);

			// An empty reply, a reply without order_id, or malformed JSON all fall through to
			// return null.
			if (resultObj.has("order_id")) {

				return resultObj.getString("order_id");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	/**
	 * 路由支付
	 * @param activity
	 * @param csdkChargeInfo
	 */
	protected void routeCharge(Activity activity,
			CommonSdkChargeInfo csdkChargeInfo) {
		DebugLog.logObject(" 是否登陆--" + YWPlatform.getInstance().isLogined(activity));
		 //判断是否为即点即到（少于1块钱的即点即到）
		if((csdkChargeInfo.getAmount() /100) >= 1){
			payFixed(activity, csdkChargeInfo);
		}else{
			payVariable(activity, csdkChargeInfo);
		}
	}

	/**
	 * 变额支付（即点即到）
	 */
	private void payVariable(Activity activity, CommonSdkChargeInfo mCSdkChargeInfo) {
		DebugLog.logObject(" 非定额支付 是否登陆--" + YWPlatform.getInstance().isLogined(activity));
		// Passes 0 in the amount position that payFixed fills with the amount divided by 100.
		YWPlatform.getInstance().ywPayForCoin(activity,
				mCSdkChargeInfo.getRate(), mCSdkChargeInfo.getProductName(),
				mCSdkChargeInfo.getOrderId(), 0,
				mCSdkChargeInfo.getCallBackInfo(),
				mCSdkChargeInfo.getServerId(),
				"", "", "", new YaowanVariablePayListener(this));
	}

	/**
	 * 定额支付
	 */
	private void payFixed(Activity activity, CommonSdkChargeInfo mCSdkChargeInfo) {
		DebugLog.logObject(" 定额支付 是否登陆--" + YWPlatform.getInstance().isLogined(activity));
		// This is the same platform call as payVariable but with the amount divided by 100, so 600
		// is sent as 6. Its listener maps results the same way.
		YWPlatform.getInstance().ywPayForCoin(activity,
				mCSdkChargeInfo.getRate(), mCSdkChargeInfo.getProductName(),
				mCSdkChargeInfo.getOrderId(), mCSdkChargeInfo.getAmount() / 100,
				mCSdkChargeInfo.getCallBackInfo(),
				mCSdkChargeInfo.getServerId(), "", "", "",
				new YaowanFixedPayListener(this));
	}

	@Override
	public void charge(Activity activity,
			CommonSdkChargeInfo mCSdkChargeInfo) {
		this.activity = activity;
		//路由支付
		routeCharge(activity , mCSdkChargeInfo);
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity,
			boolean floatViewVisible) {

	}

	@Override
	public void setDebugMode(boolean debugMode) {
		if (debugMode) {
			DebugLog.enabled = true;
		} else {
			DebugLog.enabled = false;
		}
	}

	@Override
	public void submitExtendData2(Activity activity,
			CommonSdkExtendData commonSdkExtendData) {
		// Without a uid nothing is reported.
		if (TextUtils.isEmpty(uid))
			return;
		YaowanGameLogTask gameLog = new YaowanGameLogTask(this, activity, commonSdkExtendData);
		// Starts a new thread for each call. YaowanGameLogTask keeps that thread alive in its own
		// looper until the platform replies to the log submission.
		new Thread(gameLog).start();
	}
}
