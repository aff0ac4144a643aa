/*
 * Connects the common channel interface to the Nubia game SDK. init2 reads the app id, key and
 * secret from app configuration and starts the SDK with a NubiaInitCallback. login2 stamps
 * loginTime and opens the Nubia login screen, and its callback fills the static uid. charge builds
 * the pay map, including an MD5 order signature made by the helper methods at the end: sorted
 * key=value content, plus ":appId:secret", hashed and written as lower-case hex. relogin logs out
 * first and re-enters login2 from the logout callback. The static uid gates extended-data reports
 * and order creation.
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
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.nubia.sdk.GameSdk;
import cn.nubia.sdk.entry.AppInfo;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformNubiaAdapter implements ChannelSdkApi{
    private final String channelName = "nubia";
	/**
	 * Static, so it is shared by every instance and read by the callbacks and NubiaExtendDataTask.
	 * It is empty until a Nubia login succeeds, and relogin does not clear it.
	 */
	static String uid;
	CommonSdkCallBack callBack;
	Activity activity;
	private int appId;
	private String appKey;
	private String appSecret;
	/**
	 * Milliseconds since the epoch at the last login2 call. A value of 0 means login2 has not run
	 * yet.
	 */
	static long loginTime=0;

	@Override
	public void setDebugMode(boolean debug) {
	}

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,CommonSdkCallBack callBack) {
		this.activity=activity;
		this.callBack=callBack;
		// charge relies on these three fields for the pay map and the signature, so init2 must run
		// before any charge.
		appId = PhoneInfoUtil.getAppId(activity);
		appKey = PhoneInfoUtil.getAppkey(activity);
		appSecret = PhoneInfoUtil.getAppSecret(activity);

		AppInfo appInfo=new AppInfo();
		appInfo.setAppId(appId);
		appInfo.setAppKey(appKey);
		appInfo.setChannelId(1);

		// 0 = landscape, 1 = portrait
		if(initInfo.isLandScape()){
			appInfo.setOrientation(0);
		}else{
			appInfo.setOrientation(1);
		}
		// callBack is assigned above because NubiaInitCallback reports through it.
		GameSdk.initSdk(activity,appInfo, new NubiaInitCallback(this));
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity=activity;
		// The stamp is taken before the login screen opens, so the session length reported later
		// includes the time spent logging in.
		loginTime=System.currentTimeMillis();
		PhoneInfoUtil.isFirst=true;
		GameSdk.openLoginActivity(activity,new NubiaLoginCallback(this));
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity=activity;
		// One timestamp string feeds both the signature and the data_timestamp field, so the two
		// always match.
		String dataTimestamp=System.currentTimeMillis()+"";
		Map payInfo = new HashMap();
		payInfo.put("token_id", GameSdk.getSessionId());
		payInfo.put("uid", GameSdk.getLoginUid());
		payInfo.put("app_id", appId+"");
		payInfo.put("app_key", appKey);
		// The same getAmount()/100 expression is used for amount, price and the signed amount, so
		// all three must stay in step.
		payInfo.put("amount", chargeInfo.getAmount()/100+"");
		payInfo.put("price", chargeInfo.getAmount()/100+"");
		payInfo.put("number", 1+"");
		payInfo.put("product_name", chargeInfo.getProductName());
		payInfo.put("product_des", chargeInfo.getDes());
		payInfo.put("product_id", "01");		//商品id
		payInfo.put("product_unit", "个");
		payInfo.put("cp_order_id", chargeInfo.getOrderId());
		// The signature covers order id, product name, number "1", amount, uid, app id,
		// description and timestamp, keyed with the app secret. Any value changed in the map above
		// must also change here, or the sign stops matching. If signing throws, buildPaySign
		// returns "".
		payInfo.put("cp_order_sign", buildPaySign(chargeInfo.getOrderId(), chargeInfo.getProductName(), 1+"", chargeInfo.getAmount() / 100 + "", GameSdk.getLoginUid(), appId+"", chargeInfo.getDes(),dataTimestamp, appSecret));			//注：签名验证关键
		payInfo.put("channel_dis", "1");
		payInfo.put("data_timestamp",dataTimestamp);
		// Neither game_id nor channel_dis is part of the signed fields.
		payInfo.put("game_id", "100");
		GameSdk.doPay(activity, payInfo,new NubiaPayCallback(this));
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        // This only logs out. NubiaLogoutCallback then calls login2 with this same activity and
        // loginInfo.
        GameSdk.logout(activity,new NubiaLogoutCallback(this,activity,loginInfo));
	}

	@Override
	public void logout2(Activity activity) {

	}

	@Override
	public void submitExtendData2(Activity activity,
			CommonSdkExtendData extendData) {
		// Without a uid no Nubia login has succeeded, so the report is dropped without any
		// callback.
		if(TextUtils.isEmpty(uid)){
			return;
		}
		// The task reads uid and loginTime through the class when the new thread runs.
		new Thread(new NubiaExtendDataTask(this,activity, extendData)).start();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,Activity activity){
		DebugLog.logObject(uid);
		if(TextUtils.isEmpty(uid)){
			// Returns the four-letter string "null" when no user is logged in. This differs from
			// the Java null returned for an empty reply, an unparsable reply, or a reply with no
			// order_id.
			return "null";
		}
		//创建订单
		chargeInfo.setUid(uid);
		String result=PlatformApi.getInstance(activity).createOrder(chargeInfo,channelName);
        try {
        	if(TextUtils.isEmpty(result)){
        		return null;
        	}
            JSONObject data = new JSONObject(result);
            if (data.has("order_id")) {
                String orderId = data.getString("order_id");
                return orderId;
            }
        } catch (JSONException e) {
	        e.printStackTrace();
        }
        return null;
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
	public boolean isAccountCenterSupported(Activity activity) {
		return false;
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		this.activity=activity;
	}

	void onLoginFailed(){
		LoginHelper.notifyLoginResult(activity, callBack, -1);
	}

	public String md5Sign(String content, String key) throws SignatureException {
		// A null content is signed as the key alone.
		String signStr = content == null ? "" : content;
		signStr = signStr + key;

		try {
			// Hashes the UTF-8 bytes of content followed by key. For example, content "a=1" with
			// key ":7:s" hashes the string "a=1:7:s".
			return md5Hex(getBytes(signStr, "utf-8"));
		} catch (UnsupportedEncodingException e) {
			throw new SignatureException("MD5签名[content = " + content + "; charset = " +"utf-8" + "]发生异常!", e);
		}
	}


	protected byte[] getBytes(String text, String charset) throws UnsupportedEncodingException {
		// A null or empty charset falls back to the platform default encoding.
		if (isNullOrEmpty(charset)){
			return text.getBytes();
		}else{
			return text.getBytes(charset);
		}
	}

	public  boolean isNullOrEmpty(String value) {
		return value == null || value.length() == 0;
	}

	/**
	 * Collects the eight signed fields into a map and flattens them with buildSignContent. It then
	 * MD5-signs the result with ":" + app_id + ":" + app_secret appended. Any exception is caught,
	 * leaving "" as the result.
	 */
	public String buildPaySign(String cpOrderId, String productName, String number, String amount, String uid, String app_id, String prodct_des, String date_timestamp,String app_secret) {
		String returnStr = "";
		try {
			Map<String, String> map = new HashMap<String, String>();
			map.put("app_id", app_id);
			map.put("uid", uid);
			map.put("cp_order_id", cpOrderId);
			map.put("amount", amount);
			map.put("product_name", productName);
			map.put("product_des", prodct_des);
			map.put("number", number);
			map.put("data_timestamp", date_timestamp);
			// buildSignContent drops fields whose value is null or empty. For example, an empty
			// description leaves product_des out of the signed string entirely.
			String mdSignRawData = buildSignContent(map);
			System.out.println(mdSignRawData);
			returnStr = md5Sign(mdSignRawData, ":" + app_id + ":" + app_secret);
			System.out.println(returnStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnStr;
	}


	/**
	 * Sorts the keys in natural String order, skips "sign", "sign_type" and any null or empty
	 * value, and joins the rest as key=value with "&". For example, {b=2, a=1, c=""} gives
	 * "a=1&b=2". Every key and value must be a String, or the casts throw ClassCastException.
	 */
	public String buildSignContent(Map params) {
		StringBuffer content = new StringBuffer();
		List keys = new ArrayList(params.keySet());
		Collections.sort(keys);
		boolean first = true;
		for (int i = 0; i < keys.size(); i++) {
			String key = (String) keys.get(i);
			if ("sign".equals(key)|| "sign_type".equals(key))
				continue;
			String value = (String) params.get(key);
			if (value == null || value.length() <= 0)
				continue;
			else {
				content.append((first ? "" : "&") + key + "=" + value);
				first = false;
			}
		}
		return content.toString();
	}


	/**
	 * Returns null if the runtime has no MD5 provider, and md5Hex then passes that on as a null
	 * string.
	 */
	public static byte[] md5Digest(byte[] data) {
		byte[] digestBytes = (byte[]) null;
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(data, 0, data.length);
			digestBytes = messageDigest.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return digestBytes;
	}

	/**
	 * A 16-byte MD5 digest becomes 32 lower-case hex characters.
	 */
	public static String md5Hex(byte[] data) {
		String str = null;
		byte[] digestBytes = md5Digest(data);
		if (digestBytes != null) {
			str = bytesToHex(digestBytes);
		}
		return str;
	}
	protected static char[] HEX_CHARS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	private static char[] HEX_CHARS_LOWER = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	public static String bytesToHex(byte[] data)
	{
		StringBuilder builder = new StringBuilder(2 * data.length);
		for (int i = 0; i < data.length; i++)
		{
			// The mask comes before the unsigned shift so a negative byte still gives an index
			// from 0 to 15. For example, byte 0xAB (-85) gives 10 then 11, which writes "ab".
			builder.append(HEX_CHARS_LOWER[((data[i] & 0xF0) >>> 4)]);
			builder.append(HEX_CHARS_LOWER[(data[i] & 0xF)]);
		}
		return builder.toString();
	}

}
