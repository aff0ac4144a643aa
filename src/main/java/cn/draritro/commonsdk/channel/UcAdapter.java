/*
 * Connects the common SDK interface to the UC game SDK. init2 reads the game, server and CP ids,
 * then starts SDK initialisation with a UcInitCallback that places the float button and reports
 * the result. It also registers a UcLogoutCallback. login2 opens the SDK login, and
 * UcLoginCallback reports the outcome through notifyLoginResult or the platform login. The static
 * offsets and loginTime are shared with the init callback and the background extend-data task, and
 * reloginPending is read by the logout callback.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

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
import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.exception.UCMissActivityException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.PaymentInfo;
import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCLogLevel;
import cn.uc.gamesdk.open.UCOrientation;

import org.json.JSONException;
import org.json.JSONObject;

public class UcAdapter implements ChannelSdkApi {
	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Float-button offsets set by UcInitCallback from the init location and reused whenever
	 * setFloatViewVisible shows the button.
	 */
	static int offsetX = 0;
	static int offsetY = 0;
	static long loginTime = 0;

	/**
	 * Read by UcLogoutCallback: a successful SDK logout is reported as an account switch only
	 * while this is true; login2, relogin and logout2 clear it.
	 */
	boolean reloginPending = false;
	private UCCallbackListener sdkListener = new UcSdkListener(this);

	@Override
	public void init2(Activity activity, CommonSdkInitInfo info,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;

		// 1. 读取渠道参数
		// 1.1 获取gameId和serverId
		String[] idString = PhoneInfoUtil.getKeyIdUC(activity);
		// getKeyIdUC must give the game id at index 0 and the server id at index 1, both parsed as
		// ints below; a null result fails init.
		if (idString == null) {
			callBack.initOnFinish("初始化失败", -1);
			return;
		}

		// 1.2 获取CPID
		int cpid = PhoneInfoUtil.getCPID(this.activity);
		if (cpid == 0) {
			callBack.initOnFinish("cpid 为空", -1);
			return;
		}

		// 2. 构造SDK参数
		GameParamInfo gpi = new GameParamInfo();
		gpi.setCpId(cpid);
		gpi.setGameId(Integer.parseInt(idString[0]));
		gpi.setServerId(Integer.parseInt(idString[1]));
		gpi.setEnablePayHistory(true);
		gpi.setEnableUserChange(false);

		if (info.isLandScape()) {
			gpi.setOrientation(UCOrientation.LANDSCAPE);
		} else {
			gpi.setOrientation(UCOrientation.PORTRAIT);
		}

		try {
			// Success or failure is reported later by UcInitCallback, not here; if this call
			// throws, the exception is only printed and initOnFinish is not called from this
			// method.
			UCGameSdk.defaultSdk().initSdk(activity, UCLogLevel.DEBUG, false,
					gpi, new UcInitCallback(this, activity, info, callBack));
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Registered right after init so that SDK logouts reach UcLogoutCallback.
			UCGameSdk.defaultSdk().setLogoutNotifyListener(
					new UcLogoutCallback(this, callBack));
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		loginTime = System.currentTimeMillis();
		this.reloginPending = false;

		try {
			// The outcome arrives in UcLoginCallback, which reads the activity stored above.
			UCGameSdk.defaultSdk().login(new UcLoginCallback(this));
		} catch (UCCallbackListenerNullException e2) {
			e2.printStackTrace();
		}
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;
		payInternal(activity, info);
	}

	protected void payInternal(Activity activity, CommonSdkChargeInfo info) {
		// The amount is sent divided by 100: 600 becomes 6. The caller's info keeps its amount.
		int amout = info.getAmount() / 100;

		PaymentInfo payinfo = new PaymentInfo();
		payinfo.setAllowContinuousPay(false);
		payinfo.setRoleName(info.getRoleName());
		payinfo.setRoleId(info.getRoleId());
		payinfo.setNotifyUrl("http://notify.example/platform_api/?channel=uc&ac=notify");
		payinfo.setServerId(PhoneInfoUtil.getServiceID(activity));
		payinfo.setCustomInfo(info.getCallBackInfo());
		payinfo.setAmount(amout);
		payinfo.setTransactionNumCP(info.getOrderId());

		try {
			UCGameSdk.defaultSdk().pay(payinfo, new UcPayCallback(this));
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;

		try {
			// Hands exit to the SDK's own flow with a UcExitCallback and reports exit as available
			// even if the call throws.
			UCGameSdk.defaultSdk().exitSDK(activity, new UcExitCallback(this));
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		} catch (UCMissActivityException e) {
			e.printStackTrace();
		}
		return true;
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
		this.reloginPending = false;

		try {
			// Logs out of the SDK before calling login2; if logout throws, login2 is skipped.
			UCGameSdk.defaultSdk().logout();
			login2(activity, info);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	final void createFloatButton2(Activity activity) {
		UCGameSdk.defaultSdk().createFloatButton(activity);
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		if (visible) {
			// Uses the offsets chosen by UcInitCallback, or 0 and 0 if none were set.
			UCGameSdk.defaultSdk().showFloatButton(activity, offsetX, offsetY);
		} else {
			UCGameSdk.defaultSdk().hideFloatButton(activity);
		}
	}

	@Override
	public void logout2(Activity activity) {
		reloginPending = false;

		UCGameSdk.defaultSdk().destoryFloatButton(activity);
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		// The platform submission runs on a background thread, while the UC role data is sent
		// synchronously on the caller's thread.
		new Thread(new UcExtendDataTask(this, activity, data)).start();

		submitRoleData(data);
	}

	private static void submitRoleData(CommonSdkExtendData data) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("roleId", data.getRoleId());
			jsonObject.put("roleName", data.getRoleName());
			jsonObject.put("roleLevel", data.getRoleLevel());
			jsonObject.put("zoneId", data.getServceId());
			jsonObject.put("zoneName", data.getServceName());

			// 必须填入, UC审核会被拒
			if (TextUtils.isEmpty(data.getRoleCTime())) {
				Log.e("commonsdk", "data.getRoleCTime() is null, UC审核会被拒!!!");
			}
			// Long.valueOf throws on an empty or non-numeric creation time; the catch below then
			// ends the method, so the SDK submission is skipped.
			jsonObject.put("roleCTime", Long.valueOf(data.getRoleCTime()));
			jsonObject.put("roleLevelMTime", -1);
			DebugLog.logObject("roleCTime=" + Long.valueOf(data.getRoleCTime()));

			UCGameSdk.defaultSdk().submitExtendData("loginGameRole", jsonObject);
		} catch (Exception e) {
		}
	}

	/**
	 * Public entry for sending the loginGameRole data without the platform submission.
	 */
	public static void submitLoginRole(Activity activity,
			CommonSdkExtendData data) {
		submitRoleData(data);
	}
	
	void notifyLoginResult(int result) {
		LoginHelper.notifyLoginResult(activity, callBack, result);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		try {
			UCGameSdk.defaultSdk().logout();
			// Reports logout success to the caller right after the SDK logout, then reports
			// switching as supported.
			callBack.logoutOnFinish("注销成功", 0);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		// The uid comes from CommonBackLoginInfo; with no user id the method returns the text
		// "null", and a response without order_id yields null.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			return "null";
		}
		info.setUid(CommonBackLoginInfo.getInstance().userId);
		String order = PlatformApi.getInstance(activity).createOrder(info,
				"uc");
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
}
