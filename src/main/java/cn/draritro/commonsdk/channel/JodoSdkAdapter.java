/*
 * Adapts the channel SDK to the common ChannelSdkApi. init2 loads the channel config and starts
 * SDK init. login2 opens the login or change-account view; its listener stores the user id and
 * starts a background token check, which posts back to handler, where the login is completed or
 * failed. createOrder and charge depend on that login state, and results go to the callBack saved
 * by init2, so init2 must run first.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.jodo.paysdk.JodoPlaySDKManager;
import com.jodo.paysdk.interfaces.LoginCallbackListener;
import com.jodo.paysdk.model.JodoPayInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class JodoSdkAdapter implements ChannelSdkApi {

	Activity activity = null;
	CommonSdkCallBack callBack = null;
	/**
	 * Static and reset by each login2 call; the role load task subtracts it to report the seconds
	 * since login.
	 */
	static long loginStartTime = 0;

	String[] config = null; // [0] cpid, [1] game id, [2] channel id

	/**
	 * Set by the login listener on SDK success and read by createOrder and the verify and role
	 * tasks; empty means no login yet.
	 */
	String userId = null;

	/**
	 * A Handler built with no arguments binds to the Looper of the thread that constructs the
	 * adapter, so login results are delivered on that thread.
	 */
	Handler handler = new JodoLoginHandler(this);

	private LoginCallbackListener loginListener = new JodoLoginListener(this);

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack initCallBack) {
		this.activity = activity;
		this.callBack = initCallBack;
		config = PhoneInfoUtil.getJODOData(this.activity);
		if (null == initInfo) {
			initCallBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
			return;
		}
		if (null == config || config.length <= 0) {
			initCallBack.initOnFinish("初始化失败,参数为空", -1);
			return;
		}
		JodoPlaySDKManager.initSDK(activity, new JodoInitListener(this, initCallBack));
	}

	@Override
	public void login2(final Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		loginStartTime = System.currentTimeMillis();
		// An existing SDK session opens the change-account view instead of the login view; both
		// report to the same listener.
		boolean isLogined = JodoPlaySDKManager.isLogin(activity);
		if (isLogined) {
			JodoPlaySDKManager.showChangeAccountView(activity,
					loginListener);
		} else {
			JodoPlaySDKManager.showLoginView(activity, loginListener);
		}
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		if (TextUtils.isEmpty(userId)) {
			// Returns the text "null", not a null reference, when no user is logged in; the parse
			// failures below return a real null.
			return "null";
		}
		// Mutates the caller's charge info so the platform order carries the logged-in user id.
		chargeInfo.setUid(userId);
		String orderId = PlatformApi.getInstance(activity).createOrder(
				chargeInfo, "jodo");
		try {
			if (!TextUtils.isEmpty(orderId)) {
				JSONObject result = new JSONObject(orderId);
				if (result.has("order_id")) {
					return result.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		boolean isLogined = JodoPlaySDKManager.isLogin(activity);
		if (!isLogined) {
			callBack.chargeOnFinish("请先登录", -1);
			return;
		}
		JodoPayInfo payInfo = new JodoPayInfo();
		payInfo.setServerid(chargeInfo.getServerId());
		payInfo.setServername(chargeInfo.getServerName());
		payInfo.setRolename(chargeInfo.getRoleName());
		if (TextUtils.isEmpty(chargeInfo.getRoleLevel())) {
			// An empty or non-numeric role level, e.g. "abc", falls back to 15.
			payInfo.setRolelevel(15);
		} else {
			try {
				payInfo.setRolelevel(Integer.parseInt(chargeInfo.getRoleLevel()));
			} catch (Exception e) {
				payInfo.setRolelevel(15);
			}
		}
		if (chargeInfo.getAmount() > 0) {
			payInfo.setPriceFixed(true);
		}
		// The int cast drops any fraction of what divide3 returns for the amount and 100.
		payInfo.setPrice((int) CommonUtils
				.divide3(chargeInfo.getAmount(), 100.0));
		// Passes config entry 1, the game id, as the SDK's extra field.
		payInfo.setExt(config[1]);
		payInfo.setCporderid(chargeInfo.getOrderId());
		JodoPlaySDKManager.showPayView(activity, payInfo,
				new JodoOrderListener(this));
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login2(activity, loginInfo);
	}

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean floatViewVisible) {
		this.activity = activity;
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
		// Each call starts a new thread; the task itself skips submission when no user id is set.
		new Thread(new JodoRoleLoadTask(this, extendData, activity)).start();
	}

	@Override
	public void setDebugMode(boolean enable) {
	}

	void verifyLoginToken(String sessionToken) {
		new Thread(new JodoLoginVerifyTask(this, sessionToken)).start();
	}

	void notifyLoginResult(int result) {

		LoginHelper.notifyLoginResult(activity, callBack, result);

	}
}
