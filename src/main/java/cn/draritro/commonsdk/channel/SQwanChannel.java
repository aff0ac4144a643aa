/*
 * Connects the common SDK interface to SQwanCore. init2 must run first, because it stores the
 * activity, callback and app key that later calls and every listener class read back through this
 * instance. Results from login, relogin and account switch all go into handleLoginResult, which
 * stores the session data and hands off to LoginHelper, and that outcome reaches
 * SQwanLoginHandler. createOrder gets an order id from the platform backend before charge passes
 * it to SQwanCore.pay. The static methods forward Activity lifecycle events and must be called by
 * the host activity.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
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

import com.sqwan.msdk.SQwanCore;

import org.json.JSONException;
import org.json.JSONObject;

public class SQwanChannel implements ChannelSdkApi {
	private final String channelId = "37";
	Activity activity;
	CommonSdkCallBack callBack;
	private String appKey = "";
	/**
	 * Set by handleLoginResult and read by SQwanLoginHandler, so the final login info records
	 * whether this login came from an account switch.
	 */
	boolean isChangeUser;
	/**
	 * Static so that SQwanRoleSubmitTask can measure the time since the last login2 without a
	 * channel instance; it is 0 until login2 runs.
	 */
	static long loginTime = 0;
	/**
	 * Filled by SQwanLoginHandler after a successful backend login.
	 */
	static String userId;


	/**
	 * The handler uses the no-argument Handler constructor, so it binds to the Looper of the
	 * thread that creates this object; the channel must be created on a thread that has a Looper,
	 * such as the main thread.
	 */
	private Handler loginHandler = new SQwanLoginHandler(this);

	@Override
	public void init2 (Activity activity, CommonSdkInitInfo sdkInitInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		appKey = PhoneInfoUtil.getAppkey(activity);

		// The init listener reads callBack back from this object, which is why callBack is
		// assigned before init is called.
		SQwanCore.getInstance().init(activity, appKey, new SQwanInitListener(this));
		// Registered once here; an SDK-initiated account switch is then treated as a login with
		// isChangeUser true.
		SQwanCore.getInstance().setSwitchAccountListener(new SQwanSwitchAccountListener(this));
	}

	@Override
	public void login2 (Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		// Recorded so that later role submissions can report the seconds since this login.
		loginTime = System.currentTimeMillis();
		SQwanCore.getInstance().login(this.activity, new SQwanLoginListener(this));
	}

	@Override
	public void charge (Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = activity;
		// Default level used when the role level is null, the text "null", or not a number; for
		// example, "abc" throws a NumberFormatException, which is caught and leaves the level at
		// 1.
		int roleLevel = 1;
		try {
			if (commonSdkChargeInfo.getRoleLevel() != null && !commonSdkChargeInfo.getRoleLevel().equals("null")) {
				roleLevel = Integer.parseInt(commonSdkChargeInfo.getRoleLevel());
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// The product name is passed as both name and description, and the amount is divided by
		// 100, so 600 becomes 6.
		SQwanCore.getInstance().pay(activity, commonSdkChargeInfo.getOrderId(), //支付订单号
									commonSdkChargeInfo.getProductName(), //商品名
									commonSdkChargeInfo.getProductName(), //商品描述
									commonSdkChargeInfo.getServerId(), //服务器Id
									commonSdkChargeInfo.getServerName(), //服务器名字
									commonSdkChargeInfo.getCallBackInfo(), //附加参数
									commonSdkChargeInfo.getRoleId(), //角色Id
									commonSdkChargeInfo.getRoleName(), //角色名字
									roleLevel, commonSdkChargeInfo.getAmount() / 100, //支付金额，转为元
									commonSdkChargeInfo.getRate(), new SQwanPayListener(this));
	}

	@Override
	public boolean isExitAvailable (Activity activity) {
		this.activity = activity;
		// Exit is delegated to the SDK logout, whose result reaches the callback through
		// SQwanLogoutListener; returning true tells the caller that this channel handles exit.
		SQwanCore.getInstance().logout(this.activity, new SQwanLogoutListener(this));
		return true;
	}

	@Override
	public boolean isPayAvailable (Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode (boolean isDebug) {

	}

	@Override
	public boolean isSwitchAccountSupported (Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void relogin (Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		SQwanCore.getInstance().changeAccount(this.activity, new SQwanChangeAccountListener(this));
	}

	@Override
	public boolean isAccountCenterSupported (Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible (Activity activity, boolean visible) {
		this.activity = activity;
	}

	@Override
	public void logout2 (Activity activity) {
		// Logout here only tears the SDK down through onDestroy2; no logout callback is raised.
		this.activity = activity;
		//销毁SDK
		onDestroy2();
	}

	@Override
	public void submitExtendData2 (Activity activity, CommonSdkExtendData commonSdkExtendData) {
		this.activity = activity;
		//传递角色信息
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) return;

		// Role data is sent only once a user id exists, and on its own thread, which runs a
		// private Looper (see SQwanRoleSubmitTask).
		new Thread(new SQwanRoleSubmitTask(this, activity, commonSdkExtendData)).start();
	}

	public static void onPause5 () {
		SQwanCore.getInstance().onPause();
	}

	public static void onResume5 () {
		SQwanCore.getInstance().onResume();
	}

	public void onDestroy2 () {
		SQwanCore.getInstance().onDestroy();
	}

	public static void onNewIntent5 (Intent intent) {
		SQwanCore.getInstance().onNewIntent(intent);
	}

	public static void onStop6 () {
		SQwanCore.getInstance().onStop();
	}

	public static void onActivityResult5 (int requestCode, int resultCode, Intent data) {
		SQwanCore.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	//角色创建
	public static void createRole (Activity context, CommonSdkExtendData extendData) {
		// Only the server id is passed to the SDK's role-creation call.
		SQwanCore.getInstance().creatRole(context, extendData.getServceId());
	}


	/**
	 * Reads token, gid and pid from the SDK Bundle and stores them with the app key, channel and
	 * game id as session data in CommonBackLoginInfo. JSONObject.put drops a key whose value is
	 * null, so a missing Bundle entry is left out of the JSON. hasCheck is set before
	 * loginWithHandler runs, and the login outcome arrives as a message on loginHandler. If a put
	 * throws a JSONException, loginWithHandler is never called.
	 */
	void handleLoginResult (Bundle data, boolean isChangeUser) {
		this.isChangeUser = isChangeUser;
		String token = data.getString("token");
		String gid = data.getString("gid");
		String pid = data.getString("pid");

		JSONObject sessiondata = new JSONObject();
		try {
			sessiondata.put("pid", pid);
			sessiondata.put("gid", gid);
			sessiondata.put("token", token);
			sessiondata.put("3KWAN_Appkey", appKey);
			sessiondata.put("channel", "37");
			sessiondata.put("game_id", PhoneInfoUtil.getGameId(activity));
			CommonBackLoginInfo.getInstance().setSessionData(sessiondata);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			LoginHelper.loginWithHandler(activity, "", "", channelId, callBack, loginHandler);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String createOrder (CommonSdkChargeInfo commonSdkChargeInfo, Activity targetActivity) {
		DebugLog.logObject(CommonBackLoginInfo.getInstance().userId);
		// With no logged-in user id, the method returns the string "null" rather than a null
		// reference, and no backend order is created.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) return "null";
		commonSdkChargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
		//step1 后台生成订单号
		String content = PlatformApi.getInstance(targetActivity).createOrder(commonSdkChargeInfo, channelId);

		//step2 解析订单号
		try {
			// The backend response must be JSON with an order_id; for example, {"order_id":"A1"}
			// returns "A1", while an empty body, a body without order_id, or unparsable JSON
			// returns null.
			if (TextUtils.isEmpty(content)) {
				return null;
			} else {
				JSONObject jsonObject = new JSONObject(content);
				if (!jsonObject.has("order_id")) {
					return null;
				}
				return jsonObject.getString("order_id");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}


}
