/*
 * Adapts the common SDK interface to the Baidu game SDK. initApplication takes the Application.
 * init2 then configures BDGameSDK and creates the static ad page and analytics objects that the
 * static lifecycle methods use. Login, payment, exit, account switching and session loss report
 * back through listener objects built with this instance. The static uid and activity are shared
 * with those listeners and with LoginReportRunnable. uid gates role reports and order creation,
 * and relogin and account switching clear it.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.platformsdk.PayOrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduSdk implements ChannelSdkApi {

	static String uid;
	String[] keyIds;
	CommonSdkCallBack callBack;
	static Activity activity;
	Handler handler = new BaiduHandler(BaiduSdk.this);

	static long startTime=0;
	
	public static ActivityAdPage adPage;
	public static ActivityAnalytics analytics;

	public static void initApplication(Application application) {
			BDGameSDK.initApplication(application);
	}
	

	@Override
	public void init2(Activity activity, CommonSdkInitInfo info,
			CommonSdkCallBack commonSdkCallBack) {

		this.activity = activity;
		this.callBack = commonSdkCallBack;
		// 获取百度老渠道数据
		String[] OldData = PhoneInfoUtil.getBaiDuOldData(activity);
		if (OldData != null) {
			// 初始化百度老渠道老平台数据
			BDGameSDK.oldDKSdkSetting(OldData[0], OldData[1]);
			DebugLog.logObject("oldappid = "+OldData[0]);
		}
		// 百度数据
		keyIds = PhoneInfoUtil.getKeyId(activity);
		// Without keys, init stops with -1 and Baidu is never initialised; otherwise keyIds[0]
		// must be a decimal app id, or Integer.valueOf throws NumberFormatException.
		if (keyIds == null) {
			commonSdkCallBack.initOnFinish("初始化失败", -1);
			return;
		}
		BDGameSDKSetting bdGameSDKSetting = new BDGameSDKSetting();
		bdGameSDKSetting.setAppID(Integer.valueOf(keyIds[0]));
		bdGameSDKSetting.setAppKey(keyIds[1]);
		bdGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
		if (info.isLandScape()) {
			bdGameSDKSetting.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
		} else {
			bdGameSDKSetting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);
		}
		BDGameSDK.init(BaiduSdk.activity, bdGameSDKSetting,
				new BaiduInitListener(this));
		// The components are created right after BDGameSDK.init is called, not after its listener
		// fires.
		initBaiduComponents(BaiduSdk.activity);
	}
	
	public void initBaiduComponents(Activity activity) {
		analytics = new ActivityAnalytics(activity);
		adPage = new ActivityAdPage(activity, new BaiduAdListener(this));
		BDGameSDK.setSuspendWindowChangeAccountListener(new SwitchAccountCallback(this,activity));
		BDGameSDK.setSessionInvalidListener(new BaiduSessionInvalidListener(
				BaiduSdk.this));
		
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo info) {
		
		this.activity = activity;
		PhoneInfoUtil.isFirst=true;
		startTime=System.currentTimeMillis();
		BDGameSDK.login(new BaiduLoginCallback(BaiduSdk.this));
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;

		doPay(activity, info);
	}

	protected void doPay(Activity activity, CommonSdkChargeInfo info) {
		DebugLog.logObject("chargeInfo = "+info.toString());
		String cpPrivateInfo = info.getCallBackInfo();
		PayOrderInfo payOrderInfo = new PayOrderInfo();
		payOrderInfo.setCooperatorOrderSerial(info.getOrderId());
		payOrderInfo.setProductName(info.getProductName());
		// Amounts of 100 cents or more go as a cent total, so 600 is sent as 600. Below that, the
		// total is 0 and the rate is sent as the ratio instead.
		if(info.getAmount()>=100){
			payOrderInfo.setTotalPriceCent(info.getAmount());
		}else{
			//0.之类按比例计算
			payOrderInfo.setTotalPriceCent(0L);
			payOrderInfo.setRatio(info.getRate());
		}
		payOrderInfo.setExtInfo(cpPrivateInfo);
		DebugLog.logObject("payOrderInfo : "+" CooperatorOrderSerial = "+payOrderInfo.getCooperatorOrderSerial() +
				"  ProductName = "+payOrderInfo.getProductName()+" TotalPriceCent =  "+payOrderInfo.getTotalPriceCent()+
				" ExtInfo = "+payOrderInfo.getExtInfo());
		// The payment result arrives through BaiduPayCallback.
		BDGameSDK.pay(payOrderInfo, null, new BaiduPayCallback(this, activity));
	}

	/**
	 * analytics and adPage are created in init2, so these static lifecycle calls must come after
	 * it, or they throw NullPointerException.
	 */
	public static void onResume(Activity activity) {
		analytics.onResume();
		adPage.onResume();
		BDGameSDK.onResume(activity);
	}

	public static void onStop() {
		adPage.onStop();
	}

	public static void onPause(Activity activity) {
		adPage.onPause();
		analytics.onPause();
		BDGameSDK.onPause(activity);
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// Baidu shows the exit flow and BaiduExitListener receives its outcome; returning true
		// tells the caller exit is handled.
		BDGameSDK.gameExit(activity, new BaiduExitListener(this));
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
			DebugLog.enabled = true;
		} else {
			DebugLog.enabled = false;
		}
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		// Clearing uid first stops role reports and order creation until uid is set again.
		uid  = null;
		// 重新登陆
		login2(activity, info);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		if (TextUtils.isEmpty(uid)) {
			return;
		}
	}

	@Override
	public void logout2(Activity activity) {
		BDGameSDK.closeFloatView(activity);
		// adPage must already exist, so logout2 also needs init2 to have run.
		adPage.onPause();
	}

	void notifyPayResult(int resultCode) {
		LoginHelper.notifyLoginResult(activity, callBack, resultCode);
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		if (TextUtils.isEmpty(uid)) {
			return;
		}
		// Each report gets its own thread.
		new Thread(new LoginReportRunnable(this, activity, data)).start();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		BDGameSDK.logout();
		callBack.logoutOnFinish("注销成功", 0);
		// Logout is reported as code 0 right after BDGameSDK.logout, and uid is cleared only after
		// that callback.
		uid = null;
		return true;
	}
	

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		if (TextUtils.isEmpty(uid)) {
			// Without a uid the string "null" comes back. Orders go to the platform under the tag
			// "duoku", and an empty reply, a reply without order_id or bad JSON gives a real null.
			return "null";
		}
		info.setUid(uid);
		String orderInfo = PlatformApi.getInstance(activity).createOrder(info,"duoku");
		if (TextUtils.isEmpty(orderInfo)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(orderInfo);
			return jsonObject.has("order_id") ? jsonObject
					.getString("order_id") : null;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}
}
