/*
 * Sends every platform request as a URL-encoded form POST and returns the reply body as a string,
 * or null when anything goes wrong. Each public method builds a LinkedHashMap of parameters, most
 * starting from gameParams so game_id comes first. request() then adds the channel and the action
 * to the query of API_URL, and post() encodes the body, applies resolve() and reads the reply.
 * verifyLogin and verifyLoginUrl skip request() and post straight to a URL the caller gives. The
 * single instance holds one Context, which PhoneInfoUtil lookups use for the game id, the default
 * channel and the app id.
 */
package cn.draritro.commonsdk.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 平台服务器接口。每个请求以POST发到 platform_api/?channel=...&ac=...，返回服务器的应答文本，
 * 网络失败时返回null。系统属性commonsdk.api可把所有请求指向另一个地址（协议、主机和端口）。
 */
public class PlatformApi {
	private static final String API_URL = "https://netgame.platform.example/platform_api/";
	/**
	 * Created lazily. getInstance is synchronized, so concurrent first calls still build only one
	 * instance.
	 */
	private static PlatformApi instance;
	private Context context;

	private PlatformApi(Context context) {
		// Keeps the application context when there is one, so the singleton does not hold on to
		// the activity that created it. When getApplicationContext returns null, the given context
		// is kept instead.
		this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
	}

	/**
	 * Only the context from the first call is used. Contexts passed on later calls are ignored.
	 */
	public static synchronized PlatformApi getInstance(Context context) {
		if (instance == null) {
			instance = new PlatformApi(context);
		}
		return instance;
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network this returns false rather than throwing.
		return info != null && info.isConnected();
	}

	/** 激活 **/
	public String sendActive(String platform) {
		Map<String, String> params = gameParams();
		params.put("mobile", PhoneInfoUtil.getMobile(context));
		params.put("model", PhoneInfoUtil.getPhoneType());
		return request(platform, "active", params);
	}

	/** 登录公告，同时由服务器校验渠道会话并签名 **/
	public String getNotice(String platform, String gameId, String version) {
		// Reads the shared login state that the channel login listeners fill in. For example, the
		// Anzhi and Baidu listeners set the session JSON and set hasCheck to true before they log
		// in.
		CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("game_id", gameId);
		params.put("version", version);
		params.put("uid", info.userId);
		params.put("has_check", info.hasCheck + "");
		// When no channel session has been stored, the session parameter is left out of the body.
		if (info.getSessionData() != null) {
			params.put("session", info.getSessionData().toString());
		}
		return request(platform, "notice", params);
	}

	public String sendUserLogin(String userId, String platform) {
		Map<String, String> params = gameParams();
		params.put("uid", userId);
		return request(platform, "user_login", params);
	}

	public String sendRoleCreate(Activity activity, CommonSdkExtendData data) {
		// The uid comes from the shared login state and the channel from platform(). Only the role
		// fields come from the caller.
		return request(platform(), "role_create", roleParams(CommonBackLoginInfo.getInstance().userId, data));
	}

	public String sendRoleLevel(Activity activity, CommonSdkExtendData data) {
		return request(platform(), "role_level", roleParams(CommonBackLoginInfo.getInstance().userId, data));
	}

	public String sendGoldUsage(String userId, int type, String platform) {
		Map<String, String> params = gameParams();
		params.put("uid", userId);
		params.put("type", type + "");
		return request(platform, "gold", params);
	}

	public String sendErrorLog(String log) {
		Map<String, String> params = gameParams();
		params.put("log", log);
		return request(platform(), "error_log", params);
	}

	/** 角色数据，time为登录后经过的秒数 **/
	public String submitExtendData(String userId, CommonSdkExtendData data, String time, String platform) {
		Map<String, String> params = roleParams(userId, data);
		// online_time is appended after all the role fields.
		params.put("online_time", time);
		return request(platform, "extend_data", params);
	}

	public String uploadExtendData(String userId, CommonSdkExtendData data, String time, String platform) {
		return submitExtendData(userId, data, time, platform);
	}

	/** 下单，应答中order_id为平台订单号 **/
	public String createOrder(CommonSdkChargeInfo info, String platform) {
		return request(platform, "order", orderParams(info));
	}

	public String createOrderWithAppId(CommonSdkChargeInfo info, String platform) {
		Map<String, String> params = orderParams(info);
		// The app id goes after the order fields, so it comes last in the body.
		params.put("appid", PhoneInfoUtil.getAppIdSting(context));
		return request(platform, "order", params);
	}

	public String createOrderWithToken(CommonSdkChargeInfo info, String platform, String token) {
		Map<String, String> params = orderParams(info);
		params.put("token", token);
		return request(platform, "order", params);
	}

	public String createOrderWithSdkType(HashMap<String, String> sdkParams, CommonSdkChargeInfo info, String platform) {
		Map<String, String> params = orderParams(info);
		// putAll replaces any same-named order field, such as uid, with the SDK's value.
		// LinkedHashMap keeps the replaced key in its first position.
		params.putAll(sdkParams);
		return request(platform, "order", params);
	}

	public String createJinliOrder(HashMap<String, String> jinliParams, CommonSdkChargeInfo info) {
		Map<String, String> params = orderParams(info);
		params.putAll(jinliParams);
		// The channel is always "jinli", whatever channel is configured.
		return request("jinli", "order", params);
	}

	public String requestOrder(CommonSdkChargeInfo info, String platform) {
		return createOrder(info, platform);
	}

	public String requestProductOrder(CommonSdkChargeInfo info, String platform) {
		return createOrder(info, platform);
	}

	/** 渠道登录校验 **/
	public String verifyLogin(String url, String username, String token, String pid, String sign) {
		Map<String, String> params = gameParams();
		params.put("username", username);
		params.put("token", token);
		params.put("pid", pid);
		params.put("sign", sign);
		// Posts to the caller's URL instead of API_URL, but resolve() still applies, so
		// commonsdk.api redirects these requests too.
		return post(url, params);
	}

	public String verifyLoginUrl(String url, HashMap<String, String> params) {
		// The caller's HashMap has no fixed order, so the order of the body fields is not defined
		// here.
		return post(url, params);
	}

	/** 充值参数签名 **/
	public String verifyRecharge(String orderParams) {
		Map<String, String> params = gameParams();
		params.put("params", orderParams);
		return request(platform(), "sign", params);
	}

	public String requestRoleInfo(String appId, String appKey, String userId, String serverId, String serverName,
								  String roleId, String roleName, String extraRoleName, String privateKey, boolean debug) {
		Map<String, String> params = gameParams();
		params.put("appid", appId);
		params.put("appkey", appKey);
		params.put("uid", userId);
		params.put("server_id", serverId);
		params.put("server_name", serverName);
		params.put("role_id", roleId);
		params.put("role_name", roleName);
		params.put("extra_role_name", extraRoleName);
		params.put("sign", privateKey);
		params.put("debug", debug + "");
		return request(platform(), "role_info", params);
	}

	/** 应答形如 {"state":true,"data":{"income_way":"qq"}} **/
	public String checkIncomeWay(String platform, int amount) {
		Map<String, String> params = gameParams();
		params.put("uid", CommonBackLoginInfo.getInstance().userId);
		params.put("amount", amount + "");
		return request(platform, "income_way", params);
	}

	public String notifyQq3k(String platform, JSONObject payData) {
		// notifyQq3k and notifyChm send the same pay_notify request. Only the channel string tells
		// them apart.
		return payNotify(platform, payData);
	}

	public String notifyChm(String platform, JSONObject payData) {
		return payNotify(platform, payData);
	}

	public String getUserInfo(String accessToken) {
		Map<String, String> params = gameParams();
		params.put("access_token", accessToken);
		// The channel is always "360".
		return request("360", "user_info", params);
	}

	private String payNotify(String platform, JSONObject payData) {
		Map<String, String> params = gameParams();
		// The whole JSON object travels as one form field, data, so it is URL-encoded like any
		// other value.
		params.put("data", payData.toString());
		return request(platform, "pay_notify", params);
	}

	private String platform() {
		// Turns the configured channel id into its string form, which becomes the channel query
		// value for the requests that take no platform argument.
		return PhoneInfoUtil.getplatformChanleId(context) + "";
	}

	private Map<String, String> gameParams() {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("game_id", PhoneInfoUtil.getGameId(context));
		return params;
	}

	private Map<String, String> roleParams(String userId, CommonSdkExtendData data) {
		Map<String, String> params = gameParams();
		params.put("uid", userId);
		params.put("role_id", data.getRoleId());
		params.put("role_name", data.getRoleName());
		params.put("role_level", data.getRoleLevel());
		params.put("server_id", data.getServceId());
		params.put("server_name", data.getServceName());
		params.put("money", data.getUserMoney());
		params.put("vip", data.getVipLevel());
		return params;
	}

	private Map<String, String> orderParams(CommonSdkChargeInfo info) {
		Map<String, String> params = gameParams();
		// The uid comes from the charge info, not from the shared login state.
		params.put("uid", info.getUid());
		params.put("amount", info.getAmount() + "");
		params.put("rate", info.getRate() + "");
		params.put("product_name", info.getProductName());
		params.put("product_id", info.getProductId());
		params.put("role_id", info.getRoleId());
		params.put("server_id", info.getServerId());
		params.put("callback_info", info.getCallBackInfo());
		return params;
	}

	private String request(String platform, String action, Map<String, String> params) {
		// Only the channel value is encoded. The action is one of this class's own constants. For
		// example, channel "38" and action "order" give API_URL followed by
		// "?channel=38&ac=order".
		return post(API_URL + "?channel=" + encode(platform) + "&ac=" + action, params);
	}

	/**
	 * 发送表单，返回应答文本；失败时为null
	 */
	private String post(String url, Map<String, String> params) {
		HttpURLConnection connection = null;
		try {
			StringBuilder body = new StringBuilder();
			// Entries are joined in map order with '&'. For example, {game_id=g, uid=null} becomes
			// "game_id=g&uid=", because encode turns null into an empty string.
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
			}
			connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
			// A connect or read that takes longer than 8 seconds throws. The catch below turns
			// that into a null result.
			connection.setConnectTimeout(8000);
			connection.setReadTimeout(8000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// Any status other than 200, including other 2xx codes, gives null without reading the
			// body. Callers cannot tell this apart from a network failure.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				reply.write(buffer, 0, n);
			}
			in.close();
			// The reply is always decoded as UTF-8, whatever charset the server declares.
			String text = reply.toString("UTF-8");
			// The log shows the URL before resolve(), not the address that was actually contacted.
			DebugLog.logObject(url + " -> " + text);
			return text;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (connection != null) {
				// Runs on every path, including the early null return and the exception path.
				connection.disconnect();
			}
		}
	}

	/**
	 * 设置了commonsdk.api时，把url的协议、主机和端口换成它
	 */
	static String resolve(String url) {
		// The property is read on each call, so changing it at runtime affects the next request.
		String api = System.getProperty("commonsdk.api");
		if (TextUtils.isEmpty(api)) {
			return url;
		}
		int host = url.indexOf("://") + 3;
		int path = url.indexOf('/', host);
		// A URL with no path after the host resolves to just the commonsdk.api value.
		return api + (path < 0 ? "" : url.substring(path));
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
