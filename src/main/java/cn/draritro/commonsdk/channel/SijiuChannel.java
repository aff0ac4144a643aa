/*
 * Connects the common SDK interface to the Sjyx SDK. init2 must run first, because it stores the
 * activity and callback, reads the app id and key, and registers the init and user listeners that
 * login2 and charge rely on. The activity, login time and user id are static, so the role task and
 * the static helpers can reach them without an instance. createOrder gets an order id from the
 * platform backend, then charge pays it through Sjyx, and role events go through setExtData.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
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

import com.sijiu7.common.Sjyx;
import com.sijiu7.pay.SjyxPaymentInfo;
import com.sijiu7.user.LoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SijiuChannel implements ChannelSdkApi {
	private final String channelId = "49you";
	/**
	 * Read from PhoneInfoUtil in init2 and sent, together with appKey, on every login and payment;
	 * before init2 they hold 0 and "".
	 */
	private int appId = 0;
	private String appKey = "";
	/**
	 * Not reassigned in this class, so every Sjyx call that takes agent receives the empty string.
	 */
	private static String agent = "";
	CommonSdkCallBack callBack;
	static Activity activity;
	/**
	 * Set by login2 and read by SijiuRoleSubmitTask to report the seconds since login.
	 */
	static long loginTime = 0;
	private boolean isLandScape;

	/**
	 * Controls submitExtendData2 and createOrder: while it is empty, both return early.
	 */
	static String userId;
	String uid;

	@Override
	public void init2 (Activity activity, CommonSdkInitInfo sdkInitInfo, CommonSdkCallBack callBack) {
		SijiuChannel.activity = activity;
		this.callBack = callBack;
		Sjyx.onCreate(activity);
		// Read before initInterface below, which takes both values; init results reach the
		// callback through SijiuInitListener.
		appId = PhoneInfoUtil.getAppId(activity);
		appKey = PhoneInfoUtil.getAppkey(activity);
		//是否为横屏游戏
		isLandScape = sdkInitInfo.isLandScape();
		Sjyx.startWelcomanie(activity);
		//渠道方SDK初始化
		Sjyx.applicationInit(activity);
		//初始化接口
		Sjyx.initInterface(activity, appId, appKey, agent, true, new SijiuInitListener(this));

		// User events raised by the SDK are routed to SijiuUserListener.
		Sjyx.setUserListener(new SijiuUserListener(this));

	}

	@Override
	public void login2 (Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		SijiuChannel.activity = activity;
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		DebugLog.logObject("登陆开始--");
		LoginInfo loginInfo = new LoginInfo();
		loginInfo.setAppid(appId);
		loginInfo.setAppkey(appKey);
		loginInfo.setAgent(agent);
		// The server id is fixed at "1" for every login.
		loginInfo.setServer_id("1");
		String oritation = "";
		// Taken from init2; when isLandScape is true the SDK gets "landscape", otherwise
		// "portrait", and before init2 it is false, which gives portrait.
		if (isLandScape) {
			oritation = "landscape";
		} else {
			oritation = "portrait";
		}
		loginInfo.setOritation(oritation);
		Sjyx.login(activity, loginInfo, new SijiuLoginListener(this));
	}

	@Override
	public void charge (Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
		SijiuChannel.activity = activity;
		SjyxPaymentInfo paymentInfo = new SjyxPaymentInfo();
		paymentInfo.setAppId(appId);
		paymentInfo.setAppKey(appKey);
		paymentInfo.setAgent(agent);
		paymentInfo.setServerId(commonSdkChargeInfo.getServerId());
		paymentInfo.setRolename(commonSdkChargeInfo.getRoleName());
		paymentInfo.setLevel(commonSdkChargeInfo.getRoleLevel());
		paymentInfo.setRoleid(commonSdkChargeInfo.getRoleId());
		// The game uid comes from the charge info uid, which createOrder fills with userId.
		paymentInfo.setGameuid(commonSdkChargeInfo.getUid());
		//有描述时用描述作商品名称
		String productName = commonSdkChargeInfo.getProductName();
		// A non-empty description replaces the product name; the plain product name is still used
		// as the game money name below.
		if (!TextUtils.isEmpty(commonSdkChargeInfo.getDes())) {
			productName = commonSdkChargeInfo.getDes();
		}
		paymentInfo.setProductname(productName);
		// The amount is divided by 100 and sent as text, so 600 becomes "6".
		paymentInfo.setAmount(commonSdkChargeInfo.getAmount() / 100 + "");
		paymentInfo.setBillNo(commonSdkChargeInfo.getOrderId());
		paymentInfo.setExtraInfo(commonSdkChargeInfo.getCallBackInfo());
		// The SDK's own uid field is always sent empty.
		paymentInfo.setUid("");
		//设置兑换比例
		paymentInfo.setMultiple(commonSdkChargeInfo.getRate());
		//游戏币名字
		paymentInfo.setGameMoney(commonSdkChargeInfo.getProductName());
		Sjyx.payment(activity, paymentInfo, new SijiuPayListener(this));
	}

	@Override
	public boolean isExitAvailable (Activity activity) {
		SijiuChannel.activity = activity;
		// Returning false means the channel shows no exit flow of its own.
		return false;
	}

	@Override
	public boolean isPayAvailable (Activity activity) {
		SijiuChannel.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode (boolean isDebug) {

	}

	@Override
	public boolean isSwitchAccountSupported (Activity activity) {
		SijiuChannel.activity = activity;
		return false;
	}

	@Override
	public void relogin (Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		SijiuChannel.activity = activity;
		// Relogin simply runs login2 again, which also resets loginTime.
		login2(activity, commonSdkLoginInfo);
	}

	@Override
	public boolean isAccountCenterSupported (Activity activity) {
		SijiuChannel.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible (Activity activity, boolean visible) {

	}

	@Override
	public void logout2 (Activity activity) {
		SijiuChannel.activity = activity;
		//退出并销毁SDK
		Sjyx.onDestroy(activity);
		Sjyx.exit(activity);
		Sjyx.applicationDestroy(activity);
	}

	@Override
	public void submitExtendData2 (Activity activity, CommonSdkExtendData commonSdkExtendData) {
		if (TextUtils.isEmpty(userId)) return;
		// The task runs on its own thread and reports server entry as type 1.
		new Thread(new SijiuRoleSubmitTask(this, activity, commonSdkExtendData)).start();
	}

	/**
	 * Maps type 1 to "enterServer", 2 to "createRole" and 3 to "levelUp"; any other type sends an
	 * empty data type. Every call passes the role, server, money and VIP fields from data.
	 */
	static void setExtData (Activity context, int type, CommonSdkExtendData data) {
		String dataType = "";
		if (type == 1) {
			dataType = "enterServer";
		} else if (type == 2) {
			dataType = "createRole";
		} else if (type == 3) {
			dataType = "levelUp";
		}
		Sjyx.setExtData(context, agent, dataType, data.getRoleId(), data.getRoleName(), data.getRoleLevel(), data.getServceId(), data.getServceName(), data.getUserMoney(), data.getVipLevel(), "无");
	}

	public static void createRole (Activity context, CommonSdkExtendData extendData) {
		setExtData(context, 2, extendData);
	}

	public static void levelUp (Activity context, CommonSdkExtendData extendData) {
		setExtData(context, 3, extendData);
	}


	@Override
	public String createOrder (CommonSdkChargeInfo commonSdkChargeInfo, Activity targetActivity) {
		DebugLog.logObject(userId);
		// With no user id, the method returns the string "null" and no backend order is created.
		if (TextUtils.isEmpty(userId)) return "null";
		commonSdkChargeInfo.setUid(userId);
		//step1 后台生成订单号
		String content = PlatformApi.getInstance(targetActivity).createOrder(commonSdkChargeInfo, channelId);

		//step2 解析订单号
		try {
			// For example, {"order_id":"A1"} returns "A1", while an empty response, a missing
			// order_id or unparsable JSON gives null.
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

	//activity生命周期相关的方法
	public static void onStop (Activity context) {
		// These static forwarders only work if the host activity calls each one from its matching
		// lifecycle callback.
		Sjyx.onstop(context);
	}

	public static void onResume (Activity context) {
		Sjyx.onResume(context);
	}

	public static void onPause (Activity context) {
		Sjyx.onPause(context);
	}

	public static void onRestart (Activity context) {
		Sjyx.onRestart(context);
	}

	public static void onNewIntent (Intent intent) {
		Sjyx.onNewIntent(intent);
	}

	public static void onActivityResult (Activity activity, int requestcode, int resultCode, Intent intent) {
		Sjyx.onActivityResult(activity, requestcode, resultCode, intent);
	}
}
