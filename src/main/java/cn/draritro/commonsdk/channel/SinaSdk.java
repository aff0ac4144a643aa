/*
 * Adapts the Weibo game SDK to the common ChannelSdkApi. Login, pay and exit each hand
 * WeiboGameSDKAPI a callback object built with this instance. The static uid gates reporting and
 * order creation, and SinaReportTask reads it directly, so every instance shares it.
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

import com.weibo.game.sdk.WeiboGameSDKAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the Weibo game SDK.
 */
public class SinaSdk implements ChannelSdkApi {

	/**
	 * Channel name used by createOrder; SinaReportTask uses its own "sina" literal.
	 */
	private final String channelName = "sina";
	Activity activity;
	CommonSdkCallBack callBack;

	String token;
	/**
	 * Static, so SinaReportTask reads it without an instance; an empty value makes
	 * submitExtendData2 return early and makes createOrder return the text "null".
	 */
	static String uid;
	static long loginTime = 0;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo sdkInitInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		WeiboGameSDKAPI.init(this.activity);
		// Success is reported as soon as WeiboGameSDKAPI.init returns.
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
		this.activity = activity;
		WeiboGameSDKAPI.login(this.activity, new SinaLoginCallback(this));
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		// The amount is passed unchanged, and the product name is passed for two arguments.
		WeiboGameSDKAPI.pay(this.activity, chargeInfo.getAmount(),
				chargeInfo.getProductName(), chargeInfo.getProductName(),
				chargeInfo.getCallBackInfo(), new SinaPayCallback(this));
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;

		// Starts the Weibo exit flow and reports exit as available.
		WeiboGameSDKAPI.exit(this.activity, new SinaExitCallback(this));
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean debug) {

	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
		this.activity = activity;
		// Logs out of Weibo before starting a fresh login.
		WeiboGameSDKAPI.logout(this.activity);
		login2(this.activity, sdkLoginInfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		this.activity = activity;
	}

	@Override
	public void logout2(Activity activity) {
		// Only stores the activity; uid and token stay set.
		this.activity = activity;
	}

	@Override
	public void submitExtendData2(Activity activity,
			final CommonSdkExtendData extendData) {
		this.activity = activity;
		if (TextUtils.isEmpty(uid)) {
			return;
		}
		new Thread(new SinaReportTask(this, activity, extendData)).start();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		this.activity = activity;
		// 如果没登录，不允许登录过去
		DebugLog.logObject(uid);
		// Without a uid, the text "null" is returned; a null reference means the reply was empty,
		// had no order_id or was not valid JSON.
		if (TextUtils.isEmpty(uid)) {
			return "null";
		}
		chargeInfo.setUid(uid);
		String data = PlatformApi.getInstance(activity).createOrder(chargeInfo,
				channelName);
		try {
			if (TextUtils.isEmpty(data)) {
				return null;
			} else {
				JSONObject json = new JSONObject(data);
				if (json.has("order_id")) {
					return json.getString("order_id");
				} else {
					return null;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
