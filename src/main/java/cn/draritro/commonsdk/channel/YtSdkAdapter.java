/*
 * Adapts the Yt SDK to the common ChannelSdkApi. init2 must run before the other SDK calls because
 * it creates sdkManager, which login2, charge, setFloatViewVisible and logout2 all use.
 * YtLoginListener fills the static uid. submitExtendData2 and createOrder refuse to work while
 * that uid is empty. Exit, pay, account centre and switch-account queries all return false.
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
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.DebugLog;

import com.game.sdk.YTSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 悦玩SDK适配器
 */
public class YtSdkAdapter implements ChannelSdkApi {
	Activity activity;
	/**
	 * Also passed as the channel tag in session data, reports and order requests.
	 */
	protected String channelName = "yuewan";
	public YTSDKManager sdkManager;
	CommonSdkCallBack callBack;
	static long loginTime = 0;
	/**
	 * Static, set by YtLoginListener and read by YtExtendDataTask. It is null until a login
	 * succeeds.
	 */
	static String uid;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		sdkManager = YTSDKManager.getInstance(this.activity);
		// Success is reported right after getting the manager; no SDK init result is awaited.
		this.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// loginTime is stamped before the dialog opens, so play time includes the time spent
		// logging in.
		loginTime = System.currentTimeMillis();
		sdkManager.showLogin(this.activity, true, new YtLoginListener(this));
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		String productName = chargeInfo.getProductName();
		String productDes = CommonUtils.getChargeDescription(chargeInfo);

		// The amount is divided by 100 before it becomes text, so 600 is sent as "6".
		sdkManager.showPay(activity, chargeInfo.getRoleId(), String.valueOf(chargeInfo.getAmount() / 100),
				chargeInfo.getServerId(), productName, productDes, chargeInfo.getCallBackInfo(),
				new YtPaymentListener(this));
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// 没有退出接口
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebugMode) {
		// 没有设置debug的接口
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Re-login simply repeats login2, which resets loginTime.
		login2(this.activity, loginInfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		// 不支持账号中心
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isVisible) {
		this.activity = activity;
		if (isVisible) {
			sdkManager.showFloatView();
		} else {
			sdkManager.removeFloatView();
		}

	}

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
		sdkManager.recycle();
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
		if (TextUtils.isEmpty(uid)) {
			// 未登录时无法进行上报
			return;
		}
		// A new thread is started for each report, because the network call must not run on the
		// main thread.
		Thread submitDataThread = new Thread(new YtExtendDataTask(this, activity, extendData));

		// Android4.0以上的系统要在子线程中实现网络连接操作
		// 如果在主线程进行网络操作，会出现android.os.NetworkOnMainThreadException异常
		submitDataThread.start();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		// 没有账号切换功能
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		DebugLog.logObject(uid);
		// The literal text "null" signals not logged in. Null results below mean the platform
		// reply was empty, lacked order_id, or failed to parse.
		if (TextUtils.isEmpty(uid)) {
			/*
			 * 未登录时无法创建对应订单
			 */
			return "null";
		}
		chargeInfo.setUid(uid);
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
}
