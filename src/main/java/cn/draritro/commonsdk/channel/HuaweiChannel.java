/*
 * Adapts the channel SDK to ChannelSdkApi. init2 loads the channel parameter array, registers a
 * receiver for account-switch broadcasts and initialises OpenSDK with a login listener. login2
 * starts the SDK login, whose result arrives in HuaweiUserInfoListener. charge signs a payment
 * request and hands it to MobileSecurePayHelper, which returns its result through payHandler. The
 * static userId and accessToken written by the login listener gate the float window, extended-data
 * reporting and order creation, so those calls return early until a login succeeds. The helper
 * classes read the activity and callBack fields, which many entry points overwrite with their
 * latest Activity.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.IntentFilter;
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.android.huawei.pay.plugin.IHuaweiPay;
import com.android.huawei.pay.plugin.MobileSecurePayHelper;
import com.android.huawei.pay.util.HuaweiPayUtil;
import com.android.huawei.pay.util.Rsa;
import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;
import com.huawei.gamebox.buoy.sdk.util.DebugConfig;
import com.huawei.hwid.openapi.OpenHwID;
import com.huawei.opensdk.OpenSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 华为渠道sdk接口 
 */
public class HuaweiChannel implements ChannelSdkApi {

	/**
	 * The receiver is kept with the Activity it was registered on, so unregisterLoginReceiver can
	 * undo the registration on that same context.
	 */
	private HuaweiLoginReceiver receiver;
	private Activity receiverActivity;
	/**
	 * Loaded by init2 from PhoneInfoUtil.getHuaWeiData. Index 0 is the payment userID, indexes 1
	 * and 3 go to OpenSDK.init, and index 2 is the private key used to sign payments, so charge
	 * needs init2 to have filled this array first.
	 */
	private String[] huaweiParams;
	private String hwIdTag = "hwIDOpenSDK";
	/**
	 * Static, so the most recent init2 call sets the orientation sent with every later payment
	 * request.
	 */
	private static int screenOrient = 1; // 0为横屏， 1为竖屏;
	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * userId and accessToken are static and are written only by HuaweiUserInfoListener when a
	 * login succeeds. While userId is empty, setFloatViewVisible, submitExtendData2 and
	 * createOrder return early; createOrder also needs accessToken.
	 */
	static String userId;
	static String accessToken;

	/**
	 * Milliseconds at the last login2 call, read by HuaweiExtendDataReporter to report the seconds
	 * elapsed since login.
	 */
	static long loginTime = 0;
	
	static String logTag = "AlixDemo";
	String gameName = "北辰娱乐";
	
	String paySdkName = "HuaweiPaySDK";
	String pendingOrderId = null;

	/**
	 * Handler's no-argument constructor binds to the Looper of the thread that constructs this
	 * channel, so pay results are handled on that thread.
	 */
	private Handler payHandler = new HuaweiPayHandler(this);

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// With no parameters, init stops here and reports -1 before any receiver is registered or
		// OpenSDK is touched.
		huaweiParams = PhoneInfoUtil.getHuaWeiData(activity);
		if(null == huaweiParams){
			callBack.initOnFinish("初始化失败，参数为空", -1);
			return;
		}
		if(initInfo.isLandScape()){
			screenOrient = 0;
		}else{
			screenOrient = 1;
		}
		// Any earlier registration is dropped first, so repeated init2 calls cannot leave several
		// receivers that each report the same account switch.
		unregisterLoginReceiver();
		receiver = new HuaweiLoginReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.huawei.gamebox.changeUserLogin");
		activity.registerReceiver(receiver, intentFilter);
		receiverActivity = activity;
		
		// 游戏ID转成字符串
		String gameId = PhoneInfoUtil.getAppId(activity) + "";
		String rsa = huaweiParams[1];
		String pay_rsa_key = huaweiParams[3];

		// The return code alone decides what the game is told: 0 reports success with code 0, and
		// any other value reports failure with -1. The listener passed here receives every later
		// login result.
		int retCode = OpenSDK.init(activity, gameId, rsa, pay_rsa_key, new HuaweiUserInfoListener(this));
		DebugConfig.d(logTag, "OpenSDK init retCode is:" + retCode);
		if (0 == retCode) {
			this.callBack.initOnFinish("初始化成功", 0);
			DebugLog.logObject("*************初始化成功");
			
		} else {
			this.callBack.initOnFinish("初始化失败,获取参数失败", -1);
			DebugLog.logObject("*************初始化失败");
		}
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		DebugLog.logObject("login");
		// loginTime is stamped before the login starts, so elapsed time is measured from the
		// request.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		// The outcome arrives asynchronously in the HuaweiUserInfoListener given to OpenSDK.init,
		// so init2 must have run first.
		OpenSDK.start();
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		// 收银台
		startPay2(activity,chargeInfo);
	}

	/**
	 * Builds and signs the payment request, then launches the SDK cashier. huaweiParams must
	 * already be loaded by init2. The result comes back to payHandler as message 1000.
	 */
	protected void startPay2(Activity activity, CommonSdkChargeInfo chargeInfo) {
		// The amount string is getAmount() divided by 100 with ".00" appended.
		String amount = chargeInfo.getAmount() / 100 + ".00";
		String productName = chargeInfo.getProductName();// 商品名称
		// The description is the rate times that same quotient, concatenated with the product
		// name.
		String productDesc = chargeInfo.getRate() * (chargeInfo.getAmount() / 100) + chargeInfo.getProductName();// 商品描述
		String rsaPrivate = huaweiParams[2]; // RSA密钥

		String requestId = chargeInfo.getOrderId(); // 订单号
		String url = null;
		Map<String, String> ParamMap = new HashMap<String, String>();
		ParamMap.put("userID", huaweiParams[0]);
		ParamMap.put("applicationID", PhoneInfoUtil.getAppId(activity)+""); // 这里与OpenSDK.init()中提供的游戏ID一致
		ParamMap.put("amount", amount);
		ParamMap.put("productName", productName);
		ParamMap.put("productDesc", productDesc);
		ParamMap.put("requestId", requestId);
		// Only these six entries are signed: getSignData turns the map into a string, and Rsa.sign
		// signs it with the key at huaweiParams[2].
		String noSign = HuaweiPayUtil.getSignData(ParamMap);
		DebugConfig.d("startPay", "签名参数noSign：" + noSign);
		String sign = Rsa.sign(noSign, rsaPrivate);
		DebugConfig.d("startPay", "签名： " + sign);

		// payParams repeats the six signed values unchanged next to the signature, plus display
		// and option fields that are not in the signed string.
		Map<String, Object> payParams = new HashMap<String, Object>();
		payParams.put("amount", amount);
		payParams.put("productName", productName);
		payParams.put("requestId", requestId);
		payParams.put("productDesc", productDesc);
		if(PhoneInfoUtil.getGameId(activity).equals("111")){
			payParams.put("userName", "南风互动");
		}else{
			payParams.put("userName", gameName);
		}
		
		payParams.put("applicationID", PhoneInfoUtil.getAppId(activity)+"");
		payParams.put("userID", huaweiParams[0]);
		payParams.put("sign", sign);
		payParams.put("notifyUrl", url);
		payParams.put("serviceCatalog", "X6");
		payParams.put("showLog", true);
		// The orientation here comes from the last init2 call.
		payParams.put("screentOrient", screenOrient);
		payParams.put("extReserved", PhoneInfoUtil.getAppId(activity) + "");

		// The request code 1000 passed to startPay is the msg.what value that HuaweiPayHandler
		// acts on.
		DebugConfig.d("startPay", "支付请求参数 : " + payParams.toString());

		((IHuaweiPay) new MobileSecurePayHelper()).startPay(activity, payParams, payHandler, 1000);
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
		// The SDK log switch and DebugLog always follow the same flag.
		if (isDebug) {
			DebugConfig.setLog(true);
			DebugLog.enabled = true;
		} else {
			DebugConfig.setLog(false);
			DebugLog.enabled = false;
		}
	}

	@Override
	public void logout2(Activity activity) {
		// Releases the SDK account resources and the float window, then drops the broadcast
		// receiver.
		OpenHwID.releaseResouce();
		BuoyOpenSDK.getIntance().destroy(activity);
		unregisterLoginReceiver();
	}

	/**
	 * Unregisters on the Activity used at registration. Android throws IllegalArgumentException
	 * for a receiver that is not registered; it is caught here so both fields are still cleared,
	 * which makes repeated calls harmless.
	 */
	private void unregisterLoginReceiver() {
		if (receiver != null && receiverActivity != null) {
			try {
				receiverActivity.unregisterReceiver(receiver);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		receiver = null;
		receiverActivity = null;
	}
	
	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login2(activity, loginInfo);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		// Besides answering true, every call logs the account out of the SDK and reports logout
		// success (code 0) to the game.
		OpenHwID.logout();
		callBack.logoutOnFinish("注销成功", 0);
		return true;
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		// The float window is only toggled after a login has set userId.
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		if (visible) {
			BuoyOpenSDK.getIntance().showSmallWindow(activity);
		} else {
			BuoyOpenSDK.getIntance().hideSmallWindow(activity);
			BuoyOpenSDK.getIntance().hideBigWindow(activity);
		}

	}
	
	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		// PlatformApi.submitExtendData runs on a new thread, not on the caller's.
		new Thread(new HuaweiExtendDataReporter(this, activity, extendData)).start();	
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// With no logged-in user, the literal string "null" is returned. After the request, an
		// empty reply, a reply without order_id or unparseable JSON all return a Java null, so
		// callers see two different failure values.
		if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(userId)) {
			return "null";
		}
		// The SDK user id becomes the order's uid before the order is created under channel
		// "huawei".
		chargeInfo.setUid(userId);
		String data = PlatformApi.getInstance(activity).createOrder(chargeInfo, "huawei");
		JSONObject json;
		try {
			if(TextUtils.isEmpty(data)){
				return null;
			}
			json = new JSONObject(data);
			if (!json.has("order_id")) {
				return null;
			}
			return json.getString("order_id");
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		
	}
	
	

}
