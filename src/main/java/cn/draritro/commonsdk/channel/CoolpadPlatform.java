/*
 * Coolpad channel adapter for the common SDK interface, and init2 must run first. init2 records
 * the orientation and app id and creates the Coolcloud client and game assistant. login2 and
 * loginWithNewFlow open the Coolcloud login, whose listeners and handler fill authCode, the user
 * id and accessToken. charge builds an RSA-signed order string and starts CoolPadPay with an
 * account made from that token. CoolpadPayCallback then checks the returned signature through
 * verifySign against the chargeKeys loaded during the same charge.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.gameassistplug.GameAssistApi;
import com.dataeye.DCAgent;
import com.iapppay.interfaces.authentactor.AccountBean;
import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.CoolPadPay;
import com.iapppay.utils.RSAHelper;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CoolpadPlatform implements ChannelSdkApi {
	private Coolcloud coolcloud = null;
	String appId;
	String accessToken;//令牌
	String authCode;//授权码
	/**
	 * Static so CoolpadReportTask can compute the seconds since the latest login2 or relogin.
	 */
	static long loginStartTime = 0;
	private final String channelName="coolpad";
	/**
	 * Set in init2 to landscape or portrait, and passed to both the login and payment screens.
	 */
	private int orientation;
	
	Activity activity;
	CommonSdkCallBack callback;
	
	GameAssistApi assistApi; //游戏小助手actionapi
	/**
	 * Reloaded on every charge; index 2 is the key verifySign checks payment signatures against.
	 */
	String[] chargeKeys;
	/**
	 * Receives the server login reply; CoolpadLoginHandler reads the user id and token from it.
	 */
	Handler handler = new CoolpadLoginHandler(this);
	IPayResultCallback payCallback = new CoolpadPayCallback(this);
	
	@Override
	public void init2(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callback) {
		this.activity = activity;
		this.callback = callback;
		boolean isLandscape = info.isLandScape();
		if (isLandscape) {
			orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		} else {
			orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		}
		
		appId = PhoneInfoUtil.getAppIdSting(activity);
		DCAgent.setDebugMode(info.isDebug());
		// 设置SDK发送数据的方式
		DCAgent.setReportMode(1);
		
		coolcloud = Coolcloud.get(activity, appId);
		// The null check keeps the assistant and its switch listener from being set up twice when
		// init2 is called again.
		if(assistApi==null){
			assistApi = (GameAssistApi) coolcloud
					.getGameAssistApi(activity);
			// Hidden until a login succeeds; CoolpadLoginHandler shows it.
			assistApi.setIsShowAssist(false);
			assistApi
					.addOnSwitchingAccountListen(new CoolpadSwitchListener(this));
		}
		this.callback.initOnFinish("初始化成功",0);
	}

	


	@Override
	public void login2(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		// Read by CoolpadReportTask to work out elapsed seconds for extend-data reports.
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		Bundle params = new Bundle();
		params.putInt("screenOrientation", orientation);
		// 需要申请的权限
		params.putString("scope", "get_basic_userinfo");
		// 授权方式
		params.putString("responseType", "code");
		// Cleared so a code from an earlier login cannot outlive this attempt;
		// CoolpadLoginListener sets the new one.
		authCode =null;
		coolcloud.login(activity, params, new Handler(),
				new CoolpadLoginListener(this));
		
		
	}
	
	@Override
	public void charge(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;
		startPay(activity, info);
	}

	
	/**
	 * 启动支付
	 */
	protected void startPay(Activity activity,
			CommonSdkChargeInfo info) {
		DebugLog.logObject("充值开始");
		chargeKeys = PhoneInfoUtil.getChargeKeyId(activity);
		// Runs on every charge with the orientation and app id that init2 recorded.
		CoolPadPay.init(activity, orientation, appId);
		// Converts cents to yuan; for example, 600 becomes 6.0.
		double amount = (info.getAmount()/100.0);
		// Integer.valueOf runs outside the try, so a product id that is not a decimal integer
		// throws out of charge.
		String transdata = buildSignedOrder(
				PhoneInfoUtil.getAppIdSting(activity), info
						.getRoleId(), "1.2.9", PhoneInfoUtil.getAppkey(activity),
				 Integer.valueOf(info.getProductId()), amount,
				info.getOrderId());
		try {
			String platformId =PhoneInfoUtil.getAppIdSting(activity);
			DebugLog.logObject(platformId+"--"+CommonBackLoginInfo.getInstance().userId);
			// Uses the accessToken stored by the login handler, so a charge needs a completed
			// login.
			AccountBean m = CoolPadPay.buildAccount(activity, accessToken,
					platformId, CommonBackLoginInfo.getInstance().userId);
			DebugLog.logObject(transdata);
			CoolPadPay.startPay(activity, transdata, m, payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	boolean verifySign(String data) {
		// Expects the shape that buildSignedOrder produces. For example,
		// transdata=A&sign=B&signtype=RSA yields transdata A, sign B and type RSA. A missing
		// marker gives -1, and substring then throws.
		int sign_Str_index = data.indexOf("&sign=");
		int signType_str_index = data.indexOf("&signtype=");
		String transdata_str = URLDecoder.decode(data.substring("transdata=".length(),sign_Str_index));
		String sign_str = URLDecoder.decode(data.substring(sign_Str_index + "&sign=".length(), signType_str_index));
		String signType_str = data.substring(signType_str_index+"&signtype=".length());
		// True only when both hold: RSA verification with chargeKeys[2] passes, and the signtype
		// is exactly RSA.
		boolean verify = RSAHelper.verify(transdata_str, chargeKeys[2], sign_str);
		if (signType_str.equals("RSA") && verify) {
			return true;
		}
		return false;
	}
	/**
	 * 根据参数构建物品并拼接签名后的字符串
	 * 
	 * @param appid
	 *            应用id
	 * @param appuserid
	 *            用户id
	 * @param privatenInfo
	 *            CP商的私有数据，可以为空
	 * @param signkey
	 *            签名秘钥
	 * @param waresid
	 *            商品编号
	 * @param price
	 *            商品价格，以元为单位
	 * @param nOrderNumber
	 *            订单号
	 * @return 拼接签名完毕的字符串
	 */
	private String buildSignedOrder(String appid, String appuserid,
			String privatenInfo, String signkey, int waresid, double price,
			String nOrderNumber) {

		String transdata = "";
		String sign = "";
		JSONObject order = new JSONObject();
		try {
			order.put("appid", appid);
			order.put("waresid", waresid);
			order.put("cporderid", nOrderNumber);
			order.put("price", price);
			order.put("appuserid", appuserid);

			// The key is left out when the private info is null or empty.
			if (!TextUtils.isEmpty(privatenInfo)) {
				order.put("cpprivateinfo", privatenInfo);
			}
			String subnotifyurl =  "http://notify.sdk.example/platform_api/coolpad_notify.php";
			if (!TextUtils.isEmpty(subnotifyurl)) {
				order.put("notifyurl", subnotifyurl);
			}
			transdata = order.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// If building the JSON failed, the empty string is signed; if signing fails, sign
			// stays empty.
			sign = RSAHelper.signForPKCS1(transdata, signkey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("transdata = " + transdata);
		System.out.println("sign = " + sign);
		// URL-encodes both values so their contents cannot be mistaken for the & and = separators
		// that verifySign splits on.
		return "transdata=" + URLEncoder.encode(transdata) + "&sign="
				+ URLEncoder.encode(sign) + "&signtype=" + "RSA";

	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// Only records the activity and answers false.
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean debugMode) {
		if (debugMode) {
			// Sets the shared DebugLog switch, which affects every class logging through DebugLog.
			DebugLog.enabled = true;
		} else {
			DebugLog.enabled = false;
		}
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo info) {
		this.activity=activity;
		loginStartTime = System.currentTimeMillis();
		authCode =null;
		// Unlike login2, this path does not reset PhoneInfoUtil.isFirst.
		loginWithNewFlow();
	}
	
	
	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}
	@Override
	public void setFloatViewVisible(Activity activity, boolean isShow) {
		// The assistant is shown or hidden only once a user id exists, using the assistApi created
		// by init2. The resume and pause calls below run either way.
		if(!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)){
			assistApi.setIsShowAssist(isShow);
		}
		if (isShow) {
			if(assistApi!=null){
				assistApi.onResume();
			}
			DCAgent.onResume(activity);
		} else {
			if(assistApi!=null){
				assistApi.onPause();
			}
			DCAgent.onPause(activity);
		}
	}
	@Override
	public void logout2(Activity activity) {
		// Relies on init2 having created assistApi.
		assistApi.setIsShowAssist(false);
		DCAgent.onKillProcessOrExit();
	}
	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
		String userId = CommonBackLoginInfo.getInstance().userId;
		// Nothing is reported until a login has stored a user id.
		if(TextUtils.isEmpty(userId)){
			return;
		}
		new Thread(new CoolpadReportTask(this, activity, extendData)).start();
	}
	/**
	 * Reports code -1; both login listeners call this on an error or a cancel.
	 */
	void notifyLoginFailed() {
		LoginHelper.notifyLoginResult(activity,
				callback, -1);
	}
	//是否支持切换账号
	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return false;
	}
	//请求服务器创建订单
	@Override
	public String createOrder(CommonSdkChargeInfo info,Activity activity) {
		DebugLog.logObject(CommonBackLoginInfo.getInstance().userId);
		if(TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)){
			// Returns the text "null" when nobody is logged in. It returns a real null when the
			// reply is empty, unparsable or has no order_id.
			return "null";
		}
		info.setUid(CommonBackLoginInfo.getInstance().userId);
		// 请求服务器创建订单，返回json 示例：{"order_id":"0000000002"}
		String resultJson = PlatformApi.getInstance(activity).createOrder(info, channelName);
		try {
			if (!TextUtils.isEmpty(resultJson)) {
				JSONObject jsonObject = new JSONObject(resultJson);
				if (!jsonObject.has("order_id")) {
					return null;
				}
				String orderId = jsonObject.getString("order_id");
				return orderId;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Called by relogin and CoolpadSwitchListener. It neither resets loginStartTime nor
	 * PhoneInfoUtil.isFirst, and it calls loginNew with CoolpadLoginNewListener.
	 */
	final void loginWithNewFlow() {
		Bundle params = new Bundle();
		params.putInt("screenOrientation", orientation);
		params.putString("scope", "get_basic_userinfo");
		// 授权方式
		params.putString("responseType", "code");
		authCode =null;
		coolcloud.loginNew(activity, params, new Handler(),
				new CoolpadLoginNewListener(this));
	}
}
