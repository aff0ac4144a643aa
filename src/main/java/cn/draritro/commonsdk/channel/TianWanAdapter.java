/*
 * Connects the common SDK interface to the TMGame SDK. init2 reads the CP id and app id from
 * device info and stores them together with the callback. login2 later hands those ids to SDK
 * initialisation with a TianWanInitCallback, and doLogin starts the SDK login itself. The static
 * uid and loginTime are shared with TianWanExtendTask, which reads them on a background thread.
 * charge and createOrder turn the caller's charge info into a TMGame payment and a platform order.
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
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.tmgame.TMGameSDK;
import com.tmgame.bean.GameParamInfo;
import com.tmgame.bean.PayerInfo;
import com.tmgame.utils.TMOrientation;

import org.json.JSONException;
import org.json.JSONObject;

public class TianWanAdapter implements ChannelSdkApi {
	private final String channelName = "tianwan";

	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Set to the wall-clock millis on each login2; TianWanExtendTask subtracts it from the current
	 * time to report seconds since login.
	 */
	static long loginTime = 0;
	private String cpId;
	private String appId;
	private boolean landScape;
	String payTag;
	String loginTag;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo info,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// 设置横竖屏
		this.landScape = info.isLandScape();
		TMGameSDK.defaultSDK().setOrientation(TMOrientation.LANDSCAPE);

		appId = PhoneInfoUtil.getAppId(activity) + "";
		DebugLog.logObject("初始化参数" + appId);
		int cpid = PhoneInfoUtil.getCPID(activity);
		// A CP id of 0 fails init with -1 and leaves cpId null, so a later login2 would hand the
		// SDK a null id.
		if (0 == cpid) {
			callBack.initOnFinish("初始化失败,cpid为空", -1);
			return;
		} else {
			cpId = cpid + "";
			DebugLog.logObject("初始化参数cpid-" + cpId + "---appid--" + appId);
			callBack.initOnFinish("初始化成功", 0);
		}
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;

		GameParamInfo gameParamInfo = new GameParamInfo();
		gameParamInfo.setCpId(this.cpId);
		gameParamInfo.setAppId(this.appId);

		// 设置横竖屏
		if (this.landScape) {
			TMGameSDK.defaultSDK().setOrientation(TMOrientation.LANDSCAPE);
		} else {
			TMGameSDK.defaultSDK().setOrientation(TMOrientation.PORTRAIT);
		}

		// The SDK is initialised on every login2 with the ids stored by init2, so init2 must have
		// succeeded first.
		TMGameSDK.defaultSDK().initSDK(activity, false, gameParamInfo,
				new TianWanInitCallback(this));
	}

	final void doLogin(Activity activity) {
		TianWanLoginCallback loginListener = new TianWanLoginCallback(this);
		TMGameSDK.defaultSDK().login(activity, loginListener);
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;
		payInternal(activity, info);
	}

	protected void payInternal(Activity activity, CommonSdkChargeInfo info) {
		PayerInfo payerInfo = new PayerInfo();
		payerInfo.setServerId(Integer.valueOf(info.getServerId()));
		payerInfo.setSubject(PhoneInfoUtil.getGameName(this.activity));
		payerInfo.setUnit(info.getProductName());
		payerInfo.setCpInfos(info.getOrderId());
		// 覆盖为固定的服务器id
		payerInfo.setServerId(1);
		payerInfo.setBody("游戏简介");

		// Integer division drops the remainder: 250 becomes 2, and anything below 100 becomes 0,
		// which is sent as 0.0.
		if (info.getAmount()/100 <= 0) {
			payerInfo.setAmount(0.0F);
		} else {
			payerInfo.setAmount(info.getAmount()/100);

		}
		payerInfo.setTimes(10);
		TianWanPayCallback payListener = new TianWanPayCallback(this);
		TMGameSDK.defaultSDK().pay(activity, payerInfo, payListener);
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		// Records the activity but reports exit as unsupported; isPayAvailable and
		// isAccountCenterSupported do the same.
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean debug) {
		if (debug) {
			DebugLog.enabled = true;
		} else {
			DebugLog.enabled = false;
		}
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		login2(activity, info);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
	}

	@Override
	public void logout2(Activity activity) {
		TMGameSDK.defaultSDK().exitSDK(activity);
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		// Nothing is submitted while uid is empty, since the task sends it as the user id.
		if (TextUtils.isEmpty(uid)) {
			return;
		}

		// The submission runs on a new thread, so the platform call does not block the caller.
		new Thread(new TianWanExtendTask(this, activity, data)).start();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return false;
	}

	void notifyFailure() {
		LoginHelper.notifyLoginResult(activity, callBack, -1);
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		// Returns the text "null", not a null reference, when no uid is set; an empty or
		// unparsable response, or one without order_id, yields null.
		if (TextUtils.isEmpty(uid)) {
			return "null";
		}
		info.setUid(uid);
		String order = PlatformApi.getInstance(activity).createOrder(info,
				channelName);
		try {
			if (TextUtils.isEmpty(order)) {
				return null;
			} else {
				JSONObject jsonObject = new JSONObject(order);
				if (jsonObject.has("order_id")) {
					order = jsonObject.getString("order_id");
					return order;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Static, so the background task reads the same value; submitExtendData2 and createOrder do
	 * nothing useful while it is empty.
	 */
	static String uid;
}
