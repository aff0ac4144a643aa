/*
 * Adapts the common SDK interface to the mango SDK held in a static field. init2 reads the app id
 * and key and initializes the SDK; login2 and relogin open its login or switch-account flows, and
 * both success paths end in handleUserInfo, which stores the account fields and the static uid.
 * charge, submitExtendData2 and createOrder then rely on that uid and on the saved account,
 * nickname, app id and key, so init2 and a login must run first.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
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

import com.hunantv.imgo.activity.sdk.HunanTVSDK;
import com.hunantv.imgo.activity.sdk.bean.PaymentInfo;
import com.hunantv.imgo.activity.sdk.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MangoSdkAdapter implements ChannelSdkApi {
	private final String channel = "mango";
	/**
	 * loginAccount and nickname stay empty until handleUserInfo runs, and both are sent with every
	 * payment.
	 */
	private String loginAccount = "";
	private String nickname = "";
	private String appId = "";
	private String appKey = "";
	static long loginStartTime = 0;
	CommonSdkCallBack callBack;
	Activity activity;
	static String uid;
	/**
	 * Assigned only in init2, which must run before any method that uses it.
	 */
	private static HunanTVSDK sdk;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo cominfo,
			CommonSdkCallBack callback) {
		this.activity = activity;
		this.callBack = callback;
		appId = PhoneInfoUtil.getAppIdSting(activity);
		appKey = PhoneInfoUtil.getAppkey(activity);
		sdk = HunanTVSDK.getInstance();
		sdk.init(activity,appId,appKey);
		callback.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo logininfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		sdk.login(activity, new MangoLoginCallBack(this));
	}
	
	void handleUserInfo(UserInfo info) {
		loginAccount = info.getLoginaccount();
		nickname = info.getNickname();
		// uid is the account's uuid, and it is passed as both uid and username to loginWithChannel
		// below.
		this.uid = info.getUuid();
		
		JSONObject userSession = new JSONObject();
		try {
			userSession.put("uuid", info.getUuid());
			userSession.put("ticket", info.getTicket());
			userSession.put("channel", channel);
			userSession.put("game_id", PhoneInfoUtil.getGameId(activity));
			CommonBackLoginInfo.getInstance().setSessionData(userSession);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			LoginHelper.loginWithChannel(activity, uid, uid,channel, callBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		
		PaymentInfo paymentInfo = new PaymentInfo();
		// The amount goes through unchanged here, so 650 is sent as "650".
		paymentInfo.setMoney(String.valueOf(chargeInfo.getAmount()));
		paymentInfo.setProductName(chargeInfo.getProductName());
		paymentInfo.setProductId(chargeInfo.getProductId());
		paymentInfo.setUserId(uid);
		paymentInfo.setAppId(appId);
		paymentInfo.setAppKey(appKey);
		paymentInfo.setExt(chargeInfo.getCallBackInfo());
		paymentInfo.setZoneName(chargeInfo.getServerName());
		paymentInfo.setZone_id(chargeInfo.getServerId());
		paymentInfo.setLoginAccount(loginAccount);
		paymentInfo.setNickname(nickname);
		
		sdk.pay(activity, paymentInfo, new MangoPayCallBack(this));
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isopen) {
		
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo logininfo) {
		this.activity = activity;
		// The switch result comes back through MangoSwitchAccountCallBack, which reuses
		// handleUserInfo on success.
		sdk.switchAccount(activity, new MangoSwitchAccountCallBack(this));
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isvisible) {
		this.activity = activity;
		if(isvisible)
			sdk.onResume(activity);
		else
			sdk.onPause(activity);
	}

	@Override
	public void logout2(Activity activity) {
		sdk.onDestory(activity);
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		// Reports are dropped until a login has set uid.
		if (TextUtils.isEmpty(uid))
			return;
		new Thread(new MangoReportTask(this, activity, data)).start();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		// This starts the SDK logout and answers true; a successful logout reports a relogin
		// through MangoLogoutCallBack.
		sdk.logout(activity, new MangoLogoutCallBack(this));
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// A missing uid yields the string "null", while an empty reply, a reply without order_id
		// or malformed JSON yields null.
		String answer = "null";
		DebugLog.logObject(uid);
		if (TextUtils.isEmpty(uid))
			return answer;
		chargeInfo.setUid(uid);
		String orderIdInfo = PlatformApi.getInstance(activity).createOrder(chargeInfo, channel);

		try {
			if (TextUtils.isEmpty(orderIdInfo))
				return null;
			else {
				JSONObject json = new JSONObject(orderIdInfo);
				if (!json.has("order_id"))
					return null;
				else {
					return json.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
