/*
 * Implements the common channel interface on top of the Youku game SDK. init2 checks the app data
 * and starts YKInit. login2 runs auto-login, whose callback moves to the UI thread, stores session
 * data and continues through LoginHelper with floatHandler, and floatHandler starts the floating
 * view and finishes the login. The user id that createOrder and the extend-data runnable need
 * comes from the CommonBackLoginInfo singleton, not from a field here. Exit, pay and
 * account-switch results come back through the callback objects held by this adapter.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.act.YKCallBackWithContext;
import com.youku.gamesdk.act.YKInit;
import com.youku.gamesdk.act.YKPlatform;
import com.youku.gamesdk.data.YKPayBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优酷sdk的接入实现，实现了ChannelSdkApi接口<br/>
 */
public class YouKuSdkAdapter implements ChannelSdkApi {

	/**
	 * Overwritten by most entry points, so the callback objects read whichever activity was passed
	 * last.
	 */
	Activity activity;

	/**
	 * Static and shared by all instances; YkExtendDataRunnable measures elapsed time from it.
	 */
	static long loginStartTime = 0;

	/**
	 * platform统一的回调接口
	 */
	CommonSdkCallBack callBack;

	/**
	 * 0：appid;1:appkey
	 */
	String[] youkuData;

	/**
	 * Created with the adapter, so it binds to the looper of the constructing thread, and
	 * construction throws if that thread has none; YkLoginRunnable passes it to
	 * LoginHelper.loginWithHandler.
	 */
	Handler floatHandler = new YkFloatHandler(this);

	/**
	 * Each callback is created once per adapter and keeps a back-reference to it, so every login,
	 * switch and exit reuses the same objects.
	 */
	YKCallBack loginCallback = new YkLoginCallback(this);

	YKCallBackWithContext switchCallback = new YkSwitchAccountCallback(this);

	YKCallBack exitCallback = new YkExitCallback(this);

	@Override
	public void init2(Activity activity, CommonSdkInitInfo data, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		youkuData = PhoneInfoUtil.getYouKuData(this.activity);
		// The data check comes first, so a null data reports this message even when youkuData is
		// also missing.
		if (null == data) {
			this.callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
			return;
		}

		// Only emptiness is checked here; YkLoginRunnable later reads index 1 and charge reads
		// index 0.
		if (null == youkuData || youkuData.length == 0) {
			this.callBack.initOnFinish("初始化失败,参数为空", -1);
			return;
		}

		YKInit init = new YKInit(activity);
		// initOnFinish is called later by YkInitCallback, not by this method.
		init.init(new YkInitCallback(this, callBack));

	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		// Asking whether switching is supported logs the user out of the Youku platform as a side
		// effect, then answers true.
		YKPlatform.logout(activity);
		return true;
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// Starts the Youku quit flow and answers true at once; the outcome arrives later through
		// YkExitCallback.
		YKPlatform.quit(activity, exitCallback);
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;

		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeRequest, Activity context) {
		// Returns the string "null" when no user id has been stored, and a real null below when
		// the reply is empty, lacks order_id or fails to parse.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			return "null";
		}
		chargeRequest.setUid(CommonBackLoginInfo.getInstance().userId);
		PlatformApi api = PlatformApi.getInstance(context);

		// For a reply such as {"order_id":"A1"} the result is "A1".
		String result = api.createOrder(chargeRequest, "yk");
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
		return null;

	}

	@Override
	public void setDebugMode(boolean arg0) {
		return;

	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo arg1) {
		this.activity = activity;

		PhoneInfoUtil.isFirst = true;
		// Start point of the elapsed time that YkExtendDataRunnable reports in whole seconds.
		loginStartTime = System.currentTimeMillis();
		YKPlatform.autoLogin(loginCallback, activity);

	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo data) {
		this.activity = activity;

		// Read again here instead of taken from the field; this local hides the field of the same
		// name.
		String[] youkuData = PhoneInfoUtil.getYouKuData(this.activity);
		DebugLog.logObject("pay params：金额=" + data.getAmount() + "orderid="
				+ data.getOrderId() + "ext=" + youkuData[0] + "||"
				+ data.getOrderId());
		YKPayBean youkuPayBean = new YKPayBean();
		// The amount is passed as text without scaling, unlike the Pada adapter's order value.
		youkuPayBean.setAmount(data.getAmount() + "");// 订单金额
		youkuPayBean.setAppOrderId(data.getOrderId());// 支付订单
		youkuPayBean.setNotifyUri("http://gameapi.example/platform_api/yk_notify.php");// 游戏自己的支付回调地址
		youkuPayBean.setProductId(data.getProductId() + "");// 产品Id
		youkuPayBean.setProductName(data.getProductName() + "");// 产品名称
		// Joins app data index 0 and the order id with "||", so A and O become "A||O".
		youkuPayBean.setAppExt1(youkuData[0] + "||" + data.getOrderId());// 业务自定义数据
		YKPlatform.doPay(activity, youkuPayBean, new YkPayCallback(this));
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean arg1) {
		this.activity = activity;

	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
		// Each call starts a new thread for the PlatformApi submission.
		Thread thread = new Thread(new YkExtendDataRunnable(this, extendData, activity));
		thread.start();

	}

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo userInfo) {
		this.activity = activity;
		// Logs out of the Youku platform before starting a new auto-login.
		YKPlatform.logout(activity);
		login2(this.activity, userInfo);
	}
}
