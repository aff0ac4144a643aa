/*
 * Adapts the 3k SDK to the common ChannelSdkApi. init2 stores the static callback, builds the SDK
 * init info including the floating view position, and registers a receiver for user-change and pay
 * broadcasts. The static uid is shared with the login callback, the report task and getSavedUid.
 * createOrder and getSavedUid fall back from that field to the SDK and then to the "3k_uid"
 * preference, which logout2 clears. Results reach the game through notifyCallBack and the static
 * callBack.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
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
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.api.LoginCallBack;
import cn.draritro.sdk.entry.KkkPayInfo;
import cn.draritro.sdk.entry.KkkinitInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3k SDK适配器
 */
public class ThreeKSdkAdapter implements ChannelSdkApi {
	/**
	 * Public and static, so it is read and written across instances and by helpers in this
	 * package.
	 */
	public static String uid = "";
	static long loginTime = 0;
	private final String channelName = "3k";
	/**
	 * charge opens the pay view only while this is 0.
	 */
	private int chargeState;
	private CommonSdkChargeInfo chargeInfo;
	Activity activity;
	private ChangeUserReceiver changeUserReceiver;

	static CommonSdkCallBack callBack;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		ThreeKSdkAdapter.callBack = callBack;

		KkkinitInfo kkkinitInfo = new KkkinitInfo();

		// A fromId of -1 means none was given, so the channel id from PhoneInfoUtil is used
		// instead.
		if (initInfo.getFromId3k() != -1) {
			kkkinitInfo.setFromId(initInfo.getFromId3k() + "");
		} else {
			kkkinitInfo.setFromId(PhoneInfoUtil.getChanleId(activity) + "");
		}

		DebugLog.logObject("chanleId " + kkkinitInfo.getFromId());

		setDebugMode(initInfo.isDebug());

		kkkinitInfo.setGameId(PhoneInfoUtil.getAppId(activity) + "");
		kkkinitInfo.setLandS(initInfo.isLandScape());

		// 设置出现位置
		applyLocation(activity, initInfo, kkkinitInfo);

		// Success is reported right after the SDK init call, without waiting for any SDK result.
		callBack.initOnFinish("初始化成功", 0);

		// The receiver listens for the user-change action and the pay action. logout2 unregisters
		// it.
		changeUserReceiver = new ChangeUserReceiver(this);
		IntentFilter filter = new IntentFilter("cn.draritro.change.user");
		filter.addAction("cn.draritro.sdk.pay.action");
		activity.registerReceiver(changeUserReceiver, filter);

	}

	/**
	 * Picks the floating view position from the location code, using index 0 of the array as x and
	 * index 1 as y. Codes 0 and any unknown code leave the position at (0, 0). It then initialises
	 * the SDK, so init2 depends on this call.
	 */
	private void applyLocation(Activity activity, CommonSdkInitInfo initInfo, KkkinitInfo kkkinitInfo) {
		int[] heigthAndWeigth = PhoneInfoUtil.getHeigthAndWeigth(activity);

		int xLocation = 0;
		int yLocation = 0;
		switch (initInfo.getLocation()) {
		case 0:
			break;
		case 1:
			// 左中
			yLocation = heigthAndWeigth[1] / 2;
			break;
		case 2:
			// 左下
			yLocation = heigthAndWeigth[1];
			break;
		case 3:
			// 右上
			xLocation = heigthAndWeigth[0];
			break;
		case 4:
			// 右中
			xLocation = heigthAndWeigth[0];
			// For example, with the array {1080, 1920}, code 4 gives x = 1080 and y = 960.
			yLocation = heigthAndWeigth[1] / 2;
			break;
		case 5:
			// 右下
			xLocation = heigthAndWeigth[0];
			yLocation = heigthAndWeigth[1];
			break;
		case 6:
			// 中间上
			xLocation = heigthAndWeigth[0] / 2;
			yLocation = 0;
			break;
		case 7:
			// 中间下
			xLocation = heigthAndWeigth[0] / 2;
			yLocation = heigthAndWeigth[1];
			break;

		default:
			break;
		}
		kkkinitInfo.setxLocation(xLocation);
		kkkinitInfo.setyLocation(yLocation);

		SdkCenterManger.getInstance().init(activity, kkkinitInfo);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;

		loginTime = System.currentTimeMillis();
		SdkCenterManger.getInstance().showloginView(activity, loginCallBack);

	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;

		this.chargeInfo = chargeInfo;

		DebugLog.logObject("3k pay");
		if (chargeState == 0) {
			showChargeView2(activity, chargeInfo);
		}

	}

	protected void showChargeView2(Activity activity, CommonSdkChargeInfo chargeInfo) {
		KkkPayInfo kkkPayInfo = new KkkPayInfo();

		// 判断是否仅需支付
		if (this.chargeInfo.isOnlyNeedPay()) {
			kkkPayInfo.setUid(this.chargeInfo.getRoleId());
			kkkPayInfo.setIsOnlyPay(true);
		} else {
			kkkPayInfo.setUid(this.uid);
			kkkPayInfo.setIsOnlyPay(false);
		}

		// The amount is divided by 100, so 600 is sent as 6. The order id is passed as the
		// callback info so the payment notice can be matched to the order.
		kkkPayInfo.setAmount(chargeInfo.getAmount() / 100);
		kkkPayInfo.setCallbackInfo(chargeInfo.getOrderId());
		kkkPayInfo.setCallbackURL("http://netgame.platform.example/platform_api/?channel=3k&ac=notify");
		kkkPayInfo.setServerId(chargeInfo.getServerId());
		kkkPayInfo.setServerName(chargeInfo.getServerName());
		kkkPayInfo.setRoleId(chargeInfo.getRoleId());
		kkkPayInfo.setTimesTamp(System.currentTimeMillis() + "");
		kkkPayInfo.setClientSecret(PhoneInfoUtil.getAppkey(activity));
		SdkCenterManger.getInstance().showChargeView(activity, kkkPayInfo);
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// Checking exit availability opens the SDK exit view as a side effect. The method then
		// reports that exit is supported.
		SdkCenterManger.getInstance().showExitView(activity, new ThreeKExitCallback(this));

		// 表示存在此功能
		return true;

	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebugMode) {
		// Switches the SDK's debug flag and the global DebugLog flag together.
		if (isDebugMode) {
			SdkCenterManger.getInstance().setDebuggable(true);
			DebugLog.enabled = true;
		} else {
			SdkCenterManger.getInstance().setDebuggable(false);
			DebugLog.enabled = false;
		}
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		SdkCenterManger.getInstance().showReloginView(activity, loginCallBack);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isVisible) {
		if (isVisible) {
			SdkCenterManger.getInstance().controlFlowView(activity, true);
		} else {
			SdkCenterManger.getInstance().controlFlowView(activity, false);
		}
	}

	@Override
	public void logout2(Activity activity) {
		try {
			// Any exception here, such as unregistering a receiver that was never registered,
			// skips the remaining release and preference steps without any signal.
			activity.unregisterReceiver(changeUserReceiver);
			SdkCenterManger.getInstance().DoRelease(activity);
			SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
			SharedPreferences.Editor edit = defaultSharedPreferences.edit();
			edit.putString("3k_uid", "");
			edit.commit();

		} catch (Exception e) {
		}
	}

	void notifyCallBack(int resultCode) {
		LoginHelper.notifyLoginResult(activity, callBack, resultCode);
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
		// Reports are skipped until a uid exists, and each call that passes starts a new thread.
		if (TextUtils.isEmpty(uid)) {
			// 未登录时无法进行上报
			return;
		}
		Thread submitDataThread = new Thread(new ThreeKReportTask(this, activity, extendData));

		// Android4.0以上的系统要在子线程中实现网络连接操作
		// 如果在主线程进行网络操作，会出现android.os.NetworkOnMainThreadException异常
		submitDataThread.start();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// 判断是否仅需支付
		if (!chargeInfo.isOnlyNeedPay()) {
			if (TextUtils.isEmpty(uid)) {
				uid = SdkCenterManger.getInstance().getUid();
			}
			if (TextUtils.isEmpty(uid)) {
				// 读取本地保存的uid
				SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
				// The preference key is "3k_uid", the same key that logout2 clears.
				uid = sp.getString(channelName + "_uid", "");
			}

			if (TextUtils.isEmpty(uid)) {
				/*
				 * 未登录时无法创建对应订单
				 */
				return "null";
			}
			chargeInfo.setUid(uid);
		}

		String body = PlatformApi.getInstance(activity).createOrder(chargeInfo, channelName);
		if (TextUtils.isEmpty(body)) {
			return null;
		}
		try {
			JSONObject js = new JSONObject(body);
			if (!js.has("order_id")) {
				return null;
			}
			return js.getString("order_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * This is created when the instance is built and is used by both login2 and relogin.
	 */
	private LoginCallBack loginCallBack = new ThreeKLoginCallBack(this);

	/**
	 * Returns a saved uid, or "" when none is found. The SDK is queried only while the static uid
	 * is empty. After that, the "3k_uid" preference is read whenever the value is still empty or
	 * equals "null". A final "null" is also turned into "".
	 */
	public static String getSavedUid(Context activity) {
		String savedUid = "";

		if (TextUtils.isEmpty(uid)) {
			savedUid = SdkCenterManger.getInstance().getUid();
		}
		if (TextUtils.isEmpty(savedUid) || savedUid.equals("null")) {
			// 读取本地保存的uid
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
			savedUid = sp.getString("3k_uid", "");
		}

		if (TextUtils.isEmpty(savedUid) || savedUid.equals("null")) {
			// 未取得uid时返回空串
			savedUid = "";
		}

		return savedUid;
	}

}
