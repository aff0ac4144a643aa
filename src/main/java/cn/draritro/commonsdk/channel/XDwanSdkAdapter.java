/*
 * Adapts the XDwan game SDK to ChannelSdkApi using channel code "youle". init2 chooses an
 * orientation value from the landscape flag and starts the SDK with XDwanInitCallback. login2
 * records the start time and shows the login view with a YouleLoginListener. charge builds a
 * PaymentInfo from the charge data. createOrder depends on the static userId being non-empty, and
 * notifyCallback routes login results through LoginHelper with the stored activity and callback.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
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

import com.xdwan.gamesdk.XDwanGameSdk;
import com.xdwan.gamesdk.bean.PaymentInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class XDwanSdkAdapter implements ChannelSdkApi {

	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Set on every login2 call and shared by all instances, so it always holds the time of the
	 * most recent login.
	 */
	static long loginStartTime = 0;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo commonSdkInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;

		int screenOrientation = 0;

		// 横屏
		if (commonSdkInfo.isLandScape()) {
			// Landscape passes 17 to initSdk, and portrait passes 18.
			screenOrientation = 17;
		} else {
			screenOrientation = 18;
		}

		// 初始化sdk
		XDwanGameSdk.getInstance(activity).initSdk(activity, screenOrientation, new XDwanInitCallback(this, callBack));
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return false;
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		XDwanGameSdk.getInstance(activity).showLogin(activity, new YouleLoginListener(this));
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		login2(activity, loginInfo);
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		PaymentInfo paymentInfo = new PaymentInfo();
		try {
			// Integer.valueOf throws on a non-numeric server id or role level. The catch then
			// reports charge status -1, and the pay view is not shown.
			paymentInfo.setServerId(Integer.valueOf(chargeInfo.getServerId()));
			paymentInfo.setGameRole(chargeInfo.getRoleName());
			paymentInfo.setRoleLevel(Integer.valueOf(chargeInfo.getRoleLevel()));
			paymentInfo.setExtraInfo(chargeInfo.getCallBackInfo());
			// The amount is divided by 100 before conversion to text, for example 1200 becomes
			// "12".
			paymentInfo.setAmount(String.valueOf(chargeInfo.getAmount() / 100));
			
			// 开启支付界面
			XDwanGameSdk.getInstance(activity).showPay(activity, paymentInfo, new YoulePayListener(this));
		} catch (Exception e) {
			e.printStackTrace();
			DebugLog.logObject(e.getMessage());
			callBack.chargeOnFinish("参数转换出错", -1);
		}
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;

		return false;
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		return false;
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
	}

	@Override
	public void submitExtendData2(Activity activity, final CommonSdkExtendData extendData) {
		// Role reporting runs on a new thread each time it is called.
		new Thread(new YouleSerInfoTask(this, activity, extendData)).start();
	}

	@Override
	public void logout2(Activity activity) {
	}

	/**
	 * This is static and starts empty. createOrder refuses to request an order while it is empty.
	 */
	public static String userId = "";

	@Override
	public String createOrder(final CommonSdkChargeInfo info, Activity activity) {
		// An empty userId returns the literal text "null". Later failures (empty response, missing
		// order_id, bad JSON) return null.
		if (TextUtils.isEmpty(userId)) {
			return "null";
		}
		info.setUid(userId);
		String order = PlatformApi.getInstance(activity).createOrder(info, channelCode);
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

	/**
	 * This is an instance field set at construction, so createOrder can read it even though it is
	 * declared below.
	 */
	private final String channelCode = "youle";

	void notifyCallback(int code) {
		LoginHelper.notifyLoginResult(activity, callBack, code);
	}
}
