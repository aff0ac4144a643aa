/*
 * Adapts the common SDK interface to the Anzhi user center. init2 configures the AnzhiUserCenter
 * singleton with keys, listeners and orientation, then reports success at once. Login, exit and
 * payment outcomes come back through the listener objects it registered. The static uid, shared
 * with AnzhiGameInfoTask, gates role reports and order creation, and startTime, reset by each
 * login2, is the base for play time.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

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

import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.inter.AzOutGameInter;
import com.anzhi.usercenter.sdk.item.CPInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AnzhiSdk implements ChannelSdkApi {
	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Filled from PhoneInfoUtil.getKeyIdMi; init2 reads index 0 as the secret and index 1 as the
	 * app key, so it needs at least two entries.
	 */
	String[] keyIds;
	boolean isRelogin = false;
	static String uid = "";
	String userName;
	static long startTime=0;

	/**
	 * Both listeners are built with this instance when it is constructed, before init2 has set
	 * activity or callBack.
	 */
	private AzOutGameInter outGameListener = new AnzhiOutGameListener(AnzhiSdk.this);

	private AnzhiCallback callback = new AnzhiCallbackListener(AnzhiSdk.this);

	@Override
	public void init2(final Activity activity, CommonSdkInitInfo info,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		keyIds = PhoneInfoUtil.getKeyIdMi(activity);
		CPInfo cpinfo = new CPInfo();
		cpinfo.setAppKey(keyIds[1]);
		cpinfo.setSecret(keyIds[0]);
		cpinfo.setChannel("AnZhi");
		cpinfo.setGameName(PhoneInfoUtil.getGameName(activity));
		AnzhiUserCenter.getInstance().azinitSDK(activity, cpinfo,
				new AnzhiInitListener(AnzhiSdk.this), outGameListener);

		AnzhiUserCenter.getInstance().setCallback(callback);
		// Test logging is switched on by every init2, so a setDebugMode(false) only takes effect
		// if it comes after init2.
		AnzhiUserCenter.getInstance().setOpendTestLog(true);

		AnzhiUserCenter.getInstance().setKeybackCall(
				new AnzhiKeybackCall(AnzhiSdk.this));
		if (info.isLandScape()) {
			AnzhiUserCenter.getInstance().setActivityOrientation(0);
		} else {
			AnzhiUserCenter.getInstance().setActivityOrientation(1);
		}
		// Success is reported right after setup, without waiting for AnzhiInitListener.
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login2(final Activity activity, CommonSdkLoginInfo info) {

		this.activity = activity;
		startTime=System.currentTimeMillis();
		PhoneInfoUtil.isFirst=true;
		AnzhiUserCenter.getInstance().login(activity,true);
	}

	@Override
	public void charge(final Activity activity, CommonSdkChargeInfo info) {

		this.activity = activity;
		doPay(activity, info);
	}

	protected void doPay(final Activity activity, CommonSdkChargeInfo info) {
		// 安智支付参数
		int payType = 0;
		String productName = "";
		if (TextUtils.isEmpty(info.getDes())) {
			// With no description, the name is amount/100 times rate, placed before the product
			// name, so 600 cents at rate 10 gives a name starting with 60.
			productName = (info.getAmount() / 100 * info.getRate())
					+ info.getProductName();
		} else {
			productName = info.getDes();
		}
		// 支付接口
		AnzhiUserCenter.getInstance().pay(activity, payType,
				info.getAmount() / 100, productName, info.getOrderId());
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// Returning true hands the exit flow to Anzhi, whose outcome reaches the outGameListener
		// registered in init2.
		AnzhiUserCenter.getInstance().azoutGame(true);
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {

		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {

		if (isDebug) {
			AnzhiUserCenter.getInstance().setOpendTestLog(true);
			DebugLog.enabled = true;
		} else {
			AnzhiUserCenter.getInstance().setOpendTestLog(false);
			DebugLog.enabled = false;
		}
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo info) {
		Log.e("commonsdk", "reLogin");
		isRelogin = true;
		this.activity = activity;
		// The current session is logged out before login2 starts a new one.
		AnzhiUserCenter.getInstance().logout(activity);
		login2(activity, info);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		// Opens Anzhi's user info screen as a side effect, then returns true.
		AnzhiUserCenter.getInstance().viewUserInfo(activity);
		return true;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {

		if (visible) {
			AnzhiUserCenter.getInstance().showFloaticon();
		} else {
			AnzhiUserCenter.getInstance().dismissFloaticon();
		}

	}

	@Override
	public void logout2(Activity activity) {
	}
	

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		// No role data is sent before a uid is known.
		if (TextUtils.isEmpty(uid)) {
			return;
		}
		new Thread(new AnzhiGameInfoTask(this, activity, data)).start();

	}

	void onLoginFail() {
		LoginHelper.notifyLoginResult(activity, callBack, -1);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		AnzhiUserCenter.getInstance().logout(activity);
		// Logout is reported as code 0 at once, without waiting for Anzhi.
		callBack.logoutOnFinish("初始化成功", 0);
		return true;
	}
	

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		if (TextUtils.isEmpty(uid)) {
			// Without a uid the method returns the string "null"; an empty reply, a reply without
			// order_id or bad JSON gives a real null.
			return "null";
		}
		info.setUid(uid);
		String orderInfo = PlatformApi.getInstance(activity).createOrder(info,
				"anzhi");
		try {
			if (TextUtils.isEmpty(orderInfo)) {
				return null;
			}
			JSONObject jsonObject = new JSONObject(orderInfo);
			return jsonObject.has("order_id") ? jsonObject
					.getString("order_id") : null;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}
}
