/*
 * Implements the common channel interface on top of the Pada SDK. init2 reads the app id and key
 * and creates the PadaSDKManager. login2 starts the Pada login, whose listener fills uid and
 * continues on a worker thread. createOrder and submitExtendData2 use that uid with PlatformApi,
 * and charge turns a charge request into a PadaOrderInfo. The listener classes reach back into the
 * package-private activity, callBack, uid and keyInfo fields, so those fields are the state this
 * adapter shares with its callbacks.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.pada.gamesdk.PadaSDKManager;
import com.pada.padasf.sdk.entry.PadaOrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PadaSdkAdapter implements ChannelSdkApi {

	/**
	 * Overwritten by most entry points, so callbacks use whichever activity the caller passed
	 * last.
	 */
	Activity activity;

	CommonSdkCallBack callBack;

	String uid = null;

	/**
	 * Static, so every adapter instance shares it; ExtendDataRunnable reads it to time the
	 * session.
	 */
	static long loginStartTime = 0;

	/**
	 * Stays null until init2 succeeds; login2 and charge dereference it, so calling them earlier
	 * throws NullPointerException.
	 */
	private PadaSDKManager padaManager = null;

	/**
	 * 0：appid;1:appkey
	 */
	String[] keyInfo;

	/* 接口地址的前缀 */
	private String apiBaseUrl = "http://gameapi.example/platform_api/";
	private Handler checkHandler = new LoginCheckHandler(this);

	@Override
	public void init2(Activity activity, CommonSdkInitInfo data,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		keyInfo = PhoneInfoUtil.getKeyId(this.activity);
		// keyInfo must also hold at least two entries, with index 0 a decimal integer, or the
		// lines below throw.
		if (null == data || null == keyInfo) {
			this.callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
			return;
		}

		System.out.println("data=" + keyInfo[0]);
		// Success is reported right after initialAppInfo returns, without waiting for any SDK
		// callback.
		padaManager = PadaSDKManager.init(activity);
		padaManager.initialAppInfo(Integer.parseInt(keyInfo[0]), keyInfo[1],
				10001);
		this.callBack.initOnFinish("初始化成功", 0);

	}

	@Override
	public void setDebugMode(boolean arg0) {
		return;

	}

	@Override
	public void submitExtendData2(Activity activity,
			CommonSdkExtendData extendData) {
		// Each call starts a new thread, so the PlatformApi submission does not run on the
		// caller's thread.
		Thread thread = new Thread(new ExtendDataRunnable(this, extendData,
				activity));
		thread.start();
	}

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Shared failure path for PadaLoginListener and LoginCheckHandler, which both pass -1.
	 */
	void notifyLoginFailed(int code) {
		LoginHelper.notifyLoginResult(activity, callBack, code);
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo userInfo) {
		this.activity = activity;
		// Starts a fresh Pada login without logging out first.
		login2(this.activity, userInfo);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeRequest,
			Activity context) {
		// With no logged-in uid this returns the four-letter string "null", unlike the real null
		// returned below.
		if (TextUtils.isEmpty(uid)) {
			return "null";
		}

		chargeRequest.setUid(uid);

		PlatformApi api = PlatformApi.getInstance(context);

		// The request is sent with the uid attached; for a reply such as {"order_id":"A1"} the
		// method returns "A1".
		String result = api.createOrder(chargeRequest, "pada");
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				if (jsonObject.has("order_id")) {
					String orderId = jsonObject.getString("order_id");
					return orderId;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached for an empty reply, a reply without order_id, or unparsable JSON.
		return null;
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo arg1) {
		this.activity = activity;

		// Reset on every login attempt, as the extend-data runnable also does after submitting.
		PhoneInfoUtil.isFirst = true;

		// Start point of the elapsed time that ExtendDataRunnable reports in whole seconds.
		loginStartTime = System.currentTimeMillis();
		DebugLog.logObject("登陆开始");

		// Each call creates a new listener; its success path sets uid and continues on a worker
		// thread.
		padaManager.padaLogin(activity, new PadaLoginListener(PadaSdkAdapter.this));

	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo data) {
		this.activity = activity;

		int rate = data.getRate();

		double amount = CommonUtils.divide3(data.getAmount(), 100.0);
		// The cast truncates any fraction of the product toward zero.
		int itemCount = (int) CommonUtils.multiply3(amount, rate);

		PadaOrderInfo orderInfo = new PadaOrderInfo();
		orderInfo.setItemName(data.getProductName());
		orderInfo.setItemCode(data.getProductId() + "");
		orderInfo.setItemCount(itemCount);
		// For an amount of 600 the order value is 60.
		orderInfo.setValue(data.getAmount() / 10);
		orderInfo.setCpOrderId(data.getOrderId());
		orderInfo.setExInfo("callbackurl=http://gameapi.example/platform_api/pada_notify.php");
		padaManager.padaPay(activity, orderInfo, new PadaPayListener(PadaSdkAdapter.this));
	}

	@Override
	public void setFloatViewVisible(Activity arg0, boolean arg1) {
		return;

	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

}
