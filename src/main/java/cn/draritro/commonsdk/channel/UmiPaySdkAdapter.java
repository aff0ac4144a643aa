/*
 * Adapts the Umipay SDK to ChannelSdkApi. The adapter holds the activity, callback and logged-in
 * user that its callback classes read and update. init2 reads the app id and secret and starts the
 * SDK with an init callback and the account listener. Login results arrive through that listener,
 * which fills userInfo. createOrder and role submission depend on userInfo. charge shows the pay
 * view, and the pay listener reports its result.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.WindowManager;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import net.ouwan.umipay.android.api.AccountCallbackListener;
import net.ouwan.umipay.android.api.GameParamInfo;
import net.ouwan.umipay.android.api.GameUserInfo;
import net.ouwan.umipay.android.api.PayCallbackListener;
import net.ouwan.umipay.android.api.UmipayFloatMenu;
import net.ouwan.umipay.android.api.UmipaySDKManager;
import net.ouwan.umipay.android.api.UmipaymentInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UmiPaySdkAdapter implements ChannelSdkApi {
	
	/**
	 * Most entry points overwrite this with their argument. The callbacks and logout2 use the
	 * latest one stored.
	 */
	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * This is static, so every adapter instance shares the time of the last login2 call, which the
	 * role task reads.
	 */
	static long loginStartTime = 0;
	/**
	 * Null until a successful login, and reset to null by a logout with code 0.
	 */
	GameUserInfo userInfo = null;
	WindowManager windowManager = null;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo commonSdkInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// Element 0 is used as the app id and element 1 as the app secret. A null result ends init
		// with status -1 before the SDK is touched.
		String[] keyInfo = PhoneInfoUtil.getKeyIdMi(activity);
		if (keyInfo == null) {
			callBack.initOnFinish("缺少参数，初始化失败", -1);
			return;
		}
		GameParamInfo gameParam = new GameParamInfo();
		gameParam.setAppId(keyInfo[0]);
		gameParam.setAppSecret(keyInfo[1]);
		gameParam.setTestMode(false);
		// accountListener is declared below, but field initializers run at construction, so it is
		// already set here.
		UmipaySDKManager.initSDK(activity, gameParam, new UmiPayInitCallback(this, callBack), accountListener);
	}

	private AccountCallbackListener accountListener = new UmiPayAccountCallback(this);

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		// Requests a logout. The result arrives in the account callback's onLogout, which reports
		// the relogin status.
		UmipaySDKManager.logoutAccount(activity, "logout");
		return true;
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		// Recorded so that role submission can report how many seconds passed since login started.
		loginStartTime = System.currentTimeMillis();
		UmipaySDKManager.showLoginView(activity);
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login2(activity, loginInfo);
	}

	private PayCallbackListener payListener = new UmiPayPayCallback(this);

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		UmipaymentInfo info = new UmipaymentInfo();
		// An amount of 0 uses service type 0, driven by the rate with a minimum fee of 1. A
		// positive amount uses service type 1 with the amount divided by 100, for example 600
		// becomes 6. A negative amount sets neither branch.
		if (chargeInfo.getAmount() == 0) {
			info.setServiceType(0);
			info.setAmount(chargeInfo.getRate());
			info.setSinglePayMode(true);
			info.setMinFee(1);
		} else if (chargeInfo.getAmount() > 0) {
			info.setServiceType(1);
			info.setPayMoney(chargeInfo.getAmount() / 100);
		}
		info.setDesc(chargeInfo.getProductName());
		info.setTradeno(chargeInfo.getOrderId());
		info.setRoleGrade(chargeInfo.getRoleLevel());
		info.setRoleId(chargeInfo.getRoleId());
		info.setRoleName(chargeInfo.getRoleName());
		info.setServerId(chargeInfo.getServerId());
		info.setCustomInfo(chargeInfo.getCallBackInfo());
		// The result is delivered to payListener, which is built once per adapter.
		UmipaySDKManager.showPayView(activity, info, payListener);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;

		return true;
	}

	@Override
	public boolean isExitAvailable(final Activity activity) {
		this.activity = activity;
		UmipaySDKManager.exitSDK(this.activity, new UmiPayExitCallback(this));
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
		
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isVisible) {
		this.activity = activity;
	}

	@Override
	public void submitExtendData2(Activity activity, final CommonSdkExtendData extendData) {
		// Role reporting runs off the calling thread. The task itself checks for a logged-in user.
		new Thread(new UmiPayRoleDataTask(this, extendData, activity)).start();
	}

	@Override
	public void logout2(Activity activity) {
		// This uses the stored activity, not the argument.
		UmipayFloatMenu.getInstance().cancel(this.activity);
	}


	void notifyLoginFailed() {
		LoginHelper.notifyLoginResult(activity, callBack, -1);
	}

	@Override
	public String createOrder(final CommonSdkChargeInfo info, Activity activity) {
		// With no logged-in user the literal text "null" is returned. After that, an empty
		// response, a response without order_id, or unparseable JSON each return null.
		if (userInfo == null) {
			return "null";
		}
		// The open id becomes the order's uid before the platform request.
		info.setUid(userInfo.getOpenId() + "");
		String order = PlatformApi.getInstance(activity).createOrder(info, "umi");
		// 生成订单号
		try {
			String result = null;
			if (TextUtils.isEmpty(order)) {
				return result;
			}

			JSONObject json = new JSONObject(order);
			if (!json.has("order_id")) {
				return result;
			}

			result = json.getString("order_id");
			return result;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
