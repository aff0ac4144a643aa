/*
 * Adapts the 65 channel SDK to the common ChannelSdkApi. init2 must run first because it stores
 * the static callback that the login callbacks and notifyCallBack use. login2 stamps loginTime and
 * opens the login dialog. SixtyFiveLoginCallBack then fills uid, which createOrder and the
 * background SixtyFiveExtendDataTask both need. Most capability queries return false and only
 * record the current activity.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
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

import com.android.fanyue.sdk.apiinterface.ChangeUserCallBack;
import com.android.fanyue.sdk.apiinterface.LoginCallBack;
import com.android.fanyue.sdk.manage._65PayManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 65SDK适配器
 */
public class SixtyFiveSdkAdapter implements ChannelSdkApi {

	/**
	 * This is replaced by the activity passed to almost every call, so callbacks use the one given
	 * most recently.
	 */
	Activity activity;
	LoginCallBack loginCallBack = new SixtyFiveLoginCallBack(this);

	String uid = null;
	ChangeUserCallBack changeUserCallBack = new SixtyFiveChangeUserCallBack(this);
	/**
	 * Static, so this is shared by every instance and set by whichever init2 ran last.
	 */
	static CommonSdkCallBack callBack;
	/**
	 * Static timestamp read by SixtyFiveExtendDataTask to compute play time.
	 */
	static long loginTime = 0;
	private String[] jodoData;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo, final CommonSdkCallBack callBack) {

		this.activity = activity;
		SixtyFiveSdkAdapter.callBack = callBack;

		// The JODO data serves only as a gate: a null or empty array stops initialisation.
		jodoData = PhoneInfoUtil.getJODOData(this.activity);

		if (null == initInfo) {
			callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
			return;
		}

		if (null == jodoData || jodoData.length <= 0) {
			callBack.initOnFinish("初始化失败,参数为空", -1);
			return;
		}

		// 竖屏为1，横屏为2
		int consturent1 = 1;

		// The SDK orientation code is 1 for portrait and 2 for landscape.
		if (initInfo.isLandScape()) {
			consturent1 = 2;
		}

		_65PayManager.getInstance().init(activity, "", consturent1, new SixtyFiveInitCallBack(this, callBack),
				changeUserCallBack);

	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;

		loginTime = System.currentTimeMillis();
		// 弹出登录框，传入context和一个登录的回调。
		_65PayManager.getInstance().loginDialog(activity, loginCallBack);

	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;

		DebugLog.logObject("callbackinof=" + chargeInfo.getCallBackInfo());

		// 产品名称
		String productName = (chargeInfo.getAmount() / 100 * chargeInfo.getRate()) + "" + chargeInfo.getProductName();
		// 此处的金额单位为元
		String price = (chargeInfo.getAmount() / 100) + "";
		// 服务器id
		String serverId = chargeInfo.getServerId() + "";

		_65PayManager.getInstance().gamePayMoney(activity, price, serverId, productName, chargeInfo.getCallBackInfo());

	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// 不提供退出功能
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebugMode) {
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isVisible) {

		this.activity = activity;

	}

	@Override
	public void submitExtendData2(final Activity activity, final CommonSdkExtendData extendData) {
		// A new thread is started for each call. The task itself checks the uid, so calls made
		// before login do nothing.
		Thread submitDataThread = new Thread(new SixtyFiveExtendDataTask(this, extendData, activity));

		// Android4.0以上的系统要在子线程中实现网络连接操作
		// 如果在主线程进行网络操作，会出现android.os.NetworkOnMainThreadException异常
		submitDataThread.start();
	}

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
		_65PayManager.getInstance().clearSDKData();

	}

	void notifyCallBack(int resultCode) {
		LoginHelper.notifyLoginResult(activity, callBack, resultCode);
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;

		login2(activity, loginInfo);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		// Asking whether account switching is supported also hides the floating button.
		_65PayManager.getInstance().hideFloatButton();
		// 无这个功能
		return false;
	}

	/**
	 * Wraps the caller's Handler so update results arrive as messages: what 0 carries the download
	 * URL, and what 1 means no update.
	 */
	public static void requestUpdateMessage(Context context, boolean isShowTip, Handler handler) {
		_65PayManager.getInstance().requestUpdateMsg(context, isShowTip, new UpdateCallBackHandler(handler));
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {

		// Callers can tell the two failures apart. The literal text "null" means not logged in,
		// while a real null means the platform request or its parsing failed.
		if (TextUtils.isEmpty(uid)) {
			/*
			 * 未登录时无法创建对应订单
			 */
			return "null";
		}
		chargeInfo.setUid(uid);

		String body = PlatformApi.getInstance(activity).createOrder(chargeInfo, "65");
		try {

			if (TextUtils.isEmpty(body)) {
				return null;
			}
			// A successful body such as {"order_id":"A1"} yields "A1". A body without that key
			// returns null.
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
