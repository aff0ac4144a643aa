/*
 * Adapts the Yayawan platform to ChannelSdkApi. init2 creates the platform instance and reports
 * success immediately. login2 opens the platform login, and its callback fills uid and reports
 * through callBack. createOrder uses that uid to get an order id from the common back end, and
 * charge passes the order straight to the platform. The static on* methods let the host activity
 * forward its lifecycle events to the platform.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.yayawan.main.YaYaWan;
import com.yayawan.sdk.domain.Order;
import com.yayawan.sdk.main.YayaWan;

import org.json.JSONException;
import org.json.JSONObject;

public class YayawanSdk implements ChannelSdkApi {

	/**
	 * Per-instance, unlike Yaowan's static uid. YayawanLoginCallback sets it on success, and
	 * createOrder and YayawanRoleDataTask check it.
	 */
	String uid = null;
	CommonSdkCallBack callBack;
	Activity activity;
	/**
	 * Static so that YayawanRoleDataTask can read it. login2 sets it, including logins started by
	 * relogin and by a platform logout.
	 */
	static long loginTime = 0;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo cmSdkInitInfo,
			CommonSdkCallBack callback) {

		this.activity = activity;
		this.callBack = callback;

		YaYaWan.getInstance().onCreate(activity);
		// Success is reported right after onCreate, without waiting for any platform result.
		callBack.initOnFinish("初始化成功", 0);

	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		// Returns false. relogin simply repeats login2.
		return false;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		login2(activity, commonSdkLoginInfo);
	}

	@Override
	public void logout2(Activity activity) {
		YaYaWan.getInstance().onDestroy(activity);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo cmSdkLoginInfo) {
		this.activity = activity;

		PhoneInfoUtil.isFirst = true;
		loginTime = System.currentTimeMillis();
		YayaWan.login(activity, new YayawanLoginCallback(this, activity));
	}

	void notifyCallback(int code) {
		LoginHelper.notifyLoginResult(activity, callBack, code);
	}

	/***
	 * 创建订单
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo mCSdkChargeInfo,
			Activity activity) {
		if (TextUtils.isEmpty(uid)) {
			// Returns the literal string "null" when no login has set uid. An empty reply, JSON
			// without order_id, or malformed JSON yields a real null.
			return "null";
		}
		mCSdkChargeInfo.setUid(uid);
		String result = PlatformApi.getInstance(activity).createOrder(
				mCSdkChargeInfo, "yayawan");
		try {
			if (TextUtils.isEmpty(result)) {
				return null;
			}
			JSONObject resultObj = new JSONObject(result);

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
		// Opens the platform's account manager as a side effect and then answers true.
		YayaWan.accountManager(activity);
		return true;
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo cmSdkChargeInfo) {
		this.activity = activity;
		Order order = new Order();
		// The amount is passed unchanged. The Yaowan adapter, by contrast, divides it by 100.
		order.money = cmSdkChargeInfo.getAmount();
		order.goods = cmSdkChargeInfo.getProductName();
		order.ext = cmSdkChargeInfo.getCallBackInfo();
		order.orderId = cmSdkChargeInfo.getOrderId();
		YayaWan.payment(activity, order, new YayawanPayCallback(this));

	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// Opens the platform's exit flow immediately and answers true. YayawanExitCallback later
		// reports the exit to the game.
		YaYaWan.getInstance().exit(this.activity, new YayawanExitCallback(this));
		return true;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean floatViewVisible) {
		if (floatViewVisible) {
			YayaWan.init(activity);
		} else {
			YayaWan.stop(activity);
		}
	}

	@Override
	public void setDebugMode(boolean debugMode) {
	}

	public static void onStop5(Activity activity) {
		YaYaWan.getInstance().onStop(activity);
	}

	public static void onRestart4(Activity activity) {
		YaYaWan.getInstance().onRestart(activity);
	}

	public static void onResume4(Activity activity) {
		YaYaWan.getInstance().onResume(activity);
	}

	public static void onPause4(Activity activity) {
		YaYaWan.getInstance().onPause(activity);
	}

	public static void onActivityResult4(Activity activity, int requestCode,
			int resultCode, Intent data) {
		YaYaWan.getInstance().onActivityResult(activity, requestCode,
				resultCode, data);
	}

	public static void onNewIntent4(Intent intent) {
		YaYaWan.getInstance().onNewIntent(intent);
	}

	@Override
	public void submitExtendData2(Activity activity,
			CommonSdkExtendData commonSdkExtendData) {
		YayawanRoleDataTask roleDataTask = new YayawanRoleDataTask(this, commonSdkExtendData, activity);
		// Starts a new thread for each submission. There is no uid check here, because
		// YayawanRoleDataTask checks uid and data itself.
		new Thread(roleDataTask).start();// 发送统计的线程
	}
}
