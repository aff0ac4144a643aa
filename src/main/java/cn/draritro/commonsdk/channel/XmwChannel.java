/*
 * Adapts the XmwMatrix SDK to ChannelSdkApi. Login runs as a chain: login2 opens the SDK login,
 * XmwLoginCallback extracts an authorization code, requestToken exchanges it on a worker thread,
 * TokenHandler parses the reply and onAccessTokenReceived finishes through LoginHelper. The
 * activity, callBack and accessToken fields are shared with those helpers, and callBack is set
 * only by init2.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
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

import com.xmwsdk.control.XmwMatrix;
import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class XmwChannel implements ChannelSdkApi {
	Activity activity;
	CommonSdkCallBack callBack;
	String appId;
	boolean landscape = false;
	String userInfoUrl = "http://open.xmwan.com/v2/users/me";
	/**
	 * Set by TokenHandler after a successful exchange, and null until then.
	 */
	String accessToken = null;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		appId = PhoneInfoUtil.getXMWAppId(this.activity);
		// The callback is stored before the checks so failures can still be reported. On failure
		// landscape keeps its default and initxmw is not called.
		if (null == initInfo) {
			callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
			return;
		}
		if (TextUtils.isEmpty(appId)) {
			callBack.initOnFinish("初始化失败,参数为空", -1);
			return;
		}
		landscape = initInfo.isLandScape();
		XmwMatrix.initxmw(activity, this.activity.getPackageName());
		callBack.initOnFinish("初始化成功", 0);
	}

	public XmwIDispatcherCallback loginCallback = new XmwLoginCallback(this);

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst=true;
		lastLoginTime = System.currentTimeMillis();
		XmwMatrix.invokeLogin(activity, loginCallback, landscape);
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo payInfo) {
		this.activity = activity;
		PayInfo info = new PayInfo();
		// The serial is what createOrder stored with setVivoSign, so createOrder must run first.
		info.setPurchase_serial(payInfo.getVivoSign());
		// The amount is divided by 100 with integer division, so 650 becomes "6".
		info.setAmount(payInfo.getAmount() / 100 + "");
		info.setApp_subject(payInfo.getProductName());
		// Whole-unit amount times the rate, followed by the product name: amount 1000, an integer
		// rate of 10 and name Gems give "100Gems".
		String str2 = payInfo.getAmount() / 100 * payInfo.getRate()
				+ payInfo.getProductName();
		info.setApp_description(str2 + "");
		info.setApp_ext1(appId + "||" + payInfo.getOrderId());
		info.setApp_order_id(payInfo.getOrderId());
		info.setApp_user_id(payInfo.getRoleId() + "");
		XmwMatrix.invokePay(activity, new XmwPayCallback(this), info);
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		new ExitConfirmDialog(this, this.activity);
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isVisible) {
		this.activity = activity;
	}

	static long lastLoginTime = 0;

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		new Thread(new XmwExtendDataTask(this, data, activity)).start();
	}

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
		XmwMatrix.closeXmw(activity);
	}

	void notifyLoginFailed(int code) {
		LoginHelper.notifyLoginResult(this.activity, this.callBack, code);
	}

	@Override
	public void setDebugMode(boolean isDebug) {

	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login2(activity, loginInfo);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		return false;

	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		// With no logged-in user id this returns the literal string "null". An empty reply,
		// unparsable JSON or a missing app_order_id return null instead.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			return "null";
		}
		info.setUid(CommonBackLoginInfo.getInstance().userId);
		String result = null;
		result = PlatformApi.getInstance(activity).createOrderWithToken(info,
				"xmwan", this.accessToken);

		try {
			if (TextUtils.isEmpty(result)) {
				return null;
			}
			JSONObject object = new JSONObject(result);
			// optString gives an empty serial when the key is absent, and that value is still
			// stored for charge to send.
			String sign = object.optString("serial");
			DebugLog.logObject("熊猫玩id=" + sign);
			info.setVivoSign(sign);

			if (object.has("app_order_id")) {
				return object.getString("app_order_id");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	void requestToken(String authCode) {
		Thread requestToken = new Thread(new TokenRequestTask(this, authCode));
		requestToken.start();
	}

	/**
	 * Built in a field initialiser, so it binds to the looper of the thread that constructs
	 * XmwChannel.
	 */
	Handler tokenHandler = new TokenHandler(this);

	/**
	 * Builds the session JSON, marks the login info as checked and finishes through LoginHelper
	 * with an empty uid and name. A JSONException is only logged, and no login result is reported
	 * then.
	 */
	public void onAccessTokenReceived(String token) {
		JSONObject object = new JSONObject();
		try {
			object.put("access_token", token);
			object.put("channel", "xmwan");
			object.put("game_id", PhoneInfoUtil.getGameId(this.activity));
			CommonBackLoginInfo.getInstance().setSessionData(object);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			LoginHelper.loginWithChannel(this.activity, "", "", "xmwan",
					this.callBack);
		} catch (JSONException e) {

			e.printStackTrace();
		}

	}

}
