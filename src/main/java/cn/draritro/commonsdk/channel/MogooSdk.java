/*
 * Adapts the Mogoo SDK to the common ChannelSdkApi. init2 must run first: it reads the app id and
 * key, initialises Mogoo and registers the login, logout and switch-account listeners, and later
 * calls reuse the stored appId and appKey. Login results come back through those listeners into
 * saveSession or notifyLogin. saveSession fills the static mid that createOrder and
 * MogooGameInfoTask depend on. Many entry points overwrite the activity field, so callbacks use
 * the latest activity passed in.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Bundle;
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
import cn.draritro.commonsdk.util.ToastUtil;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.common.PaymentTO;
import com.mogoo.mg.Mogoo;
import com.mogoo.utils.Util;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class MogooSdk implements ChannelSdkApi {

	private Activity activity;
	
	/**
	 * Set in init2 and read directly by the package's listeners; it stays null until init2 runs.
	 */
	CommonSdkCallBack callBack;
	
	String appId;
	String appKey;
	
	/**
	 * Mogoo member id from the last successful login or account switch. It is static, so it is
	 * shared with MogooGameInfoTask and across instances, and stays null before any login.
	 */
	static String mid;
	
	/**
	 * Wall-clock millis stamped at login2. MogooGameInfoTask subtracts it to send play time in
	 * seconds.
	 */
	static long loginTime = 0;
	
	@Override
	public void init2(Activity context, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack callback) {
		this.activity = context;
		this.callBack = callback;
		String[] key = PhoneInfoUtil.getKeyId(context);
		appId = key == null ? null : key[0];
		appKey = key == null ? null : key[1];
		DebugLog.logObject("appid = " + appId);
		DebugLog.logObject("appkey = " + appKey);
		// If either part is empty, init fails with -1 and no Mogoo call is made; appId and appKey
		// keep whatever was read, possibly null.
		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
			callback.initOnFinish("初始化失败", -1);
			return;
		}
		// Each call fetches the Mogoo instance with the same class, context, id and key. The init
		// listener receives the init result, while the other three listeners stay registered for
		// the later login, logout and switch-account flows.
		MGBaseAbstract.getInstance(Mogoo.class, context, key[0] + "", key[1]).mgInit(context,
				commonSdkInitInfo.isLandScape(), new MogooInitListener(this, callback));
		MGBaseAbstract.getInstance(Mogoo.class, context, key[0] + "", key[1]).setMgLoginListener(
				new MogooLoginListener(this));
		MGBaseAbstract.getInstance(Mogoo.class, context, key[0] + "", key[1]).setMgLogoutListener(
				new MogooLogoutListener(this));
		MGBaseAbstract.getInstance(Mogoo.class, context, key[0] + "", key[1]).setMgSwitchAccountListener(
				new MogooSwitchAccountListener(this));
	}
	
	/**
	 * Called with Mogoo's result bundle when a login or account switch completes. It records mid,
	 * builds the session JSON (mid, token, channel, game id) for CommonBackLoginInfo, then
	 * continues with LoginHelper.loginWithChannel. A JSONException only prints its trace, and
	 * loginWithChannel still runs with the mid already read.
	 */
	void saveSession(Bundle values) {
		mid = values.getString("mg_prefix_mid");
		JSONObject json = new JSONObject();
		try {
			json.put("mid", mid);
			json.put("token", values.getString("mg_prefix_token"));
			json.put("channel", "mogoo");
			json.put("game_id", PhoneInfoUtil.getGameId(activity));
			CommonBackLoginInfo.getInstance().setSessionData(json);
			CommonBackLoginInfo.getInstance().hasCheck = false;// 标志位,确认是否进行过服务器校验
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LoginHelper.loginWithChannel(activity, mid, "", "mogoo",callBack);
	}
	
	/**
	 * The listeners pass 2 for cancel and -1 for errors.
	 */
	void notifyLogin(int code) {
		LoginHelper.notifyLoginResult(activity,callBack, code);
	}
	
	@Override
	public void login2(final Activity context, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = context;
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		// Only checks that a key configuration exists; the login call below uses the appId and
		// appKey stored by init2.
		String[] key = PhoneInfoUtil.getKeyId(context);
		if (null == key) {
			ToastUtil.showToast(context, "参数配置错误");
			return;
		}
		MGBaseAbstract.getInstance(Mogoo.class, context, appId, appKey).mgLogin(context);
	}

	@Override
	public void setDebugMode(boolean isDebug) {
	}

	@Override
	public void logout2(Activity context) {
		String[] keyId = PhoneInfoUtil.getKeyId(context);
		if (keyId == null)
			return;
		// Reads the key pair again and destroys the Mogoo instance. This method itself sends no
		// logoutOnFinish.
		MGBaseAbstract.getInstance(Mogoo.class, context, keyId[0], keyId[1]).mgDestroy(context);
	}

	@Override
	public void charge(Activity context, CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = context;
		doPay(activity, commonSdkChargeInfo);
	}
	
	protected void doPay(Activity context, CommonSdkChargeInfo commonSdkChargeInfo) {
		if (null == PhoneInfoUtil.getKeyId(context)) {
			ToastUtil.showToast(context, "参数配置错误");
			return;
		}

		PaymentTO payment = new PaymentTO();
		// Payer identity comes from Mogoo's own shared preferences, not from mid or the charge
		// info.
		payment.uid = Util.getValueFromSharedPreferencesSave("mg_prefix_mid",
				context);// 用户id
		payment.usn = Util.getValueFromSharedPreferencesSave(
				"mg_prefix_username", context);// 用户名称
		payment.gid = Util.getValueFromSharedPreferencesSave("mg_prefix_gameid",
				context);// 游戏id
		payment.sid = "1";// 服务器id
		// The single-argument URLEncoder.encode uses the platform default charset, and a null
		// callback info or role name throws NullPointerException.
		payment.eif = URLEncoder.encode(commonSdkChargeInfo.getCallBackInfo());
		payment.nickname = URLEncoder.encode(commonSdkChargeInfo.getRoleName());// 昵称，编码

		// The amount is divided by 100. Under integer division, 650 gives 6, so fixedmoney is "1"
		// and paymoney "6". An amount of 50 gives 0, so both are "0".
		if (commonSdkChargeInfo.getAmount() / 100 == 0) {
			payment.fixedmoney = "0";// 定额支付方式
		} else {
			payment.fixedmoney = "1";// 定额支付方式
		}
		payment.paymoney = commonSdkChargeInfo.getAmount() / 100 + "";
		payment.produceId = commonSdkChargeInfo.getProductId();// 商品id
		payment.produceName = commonSdkChargeInfo.getProductName();// 商品名称
		payment.count = "1";
		// 支付接口
		MGBaseAbstract.getInstance(Mogoo.class, context, appId, appKey).mgPayment(
				context, payment, new MogooPaymentListener(this));
	}
	
	@Override
	public boolean isPayAvailable(Activity context) {
		this.activity = context;
		return false;
	}

	@Override
	public boolean isAccountCenterSupported(Activity context) {
		this.activity = context;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity context, boolean flag) {
	}

	@Override
	public boolean isExitAvailable(Activity context) {
		this.activity = context;
		// Asking whether exit is available opens Mogoo's exit flow at once. MogooExitListener
		// reports the outcome later, and the method always answers true.
		MGBaseAbstract.getInstance(Mogoo.class, context, appId, appKey).mgExitGame(context,
				new MogooExitListener(this));
		return true;
	}

	@Override
	public void relogin(Activity context, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = context;
		loginTime = System.currentTimeMillis();
		login2(context, commonSdkLoginInfo);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity context) {
		// Also starts Mogoo's logout; the result arrives in the MogooLogoutListener registered by
		// init2.
		MGBaseAbstract.getInstance(Mogoo.class, context, appId, appKey).mgLogout(context);
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
		// Without a logged-in member id, the literal string "null" is returned. An empty response,
		// a missing order_id or bad JSON returns a real null.
		if (TextUtils.isEmpty(mid)) {
			return "null";
		}
		commonSdkChargeInfo.setUid(mid);
		// Uses the stored activity field, not the activity parameter.
		String order_str = PlatformApi.getInstance(this.activity).createOrder(commonSdkChargeInfo, "mogoo");
		try {
			if (!TextUtils.isEmpty(order_str)) {
				JSONObject jsonObject = new JSONObject(order_str);
				if (jsonObject.has("order_id"))
					return jsonObject.getString("order_id");
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		return null;
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		// Each call starts a new thread, so the reporting runs off the calling thread.
		new Thread(new MogooGameInfoTask(this, activity, data)).start();		
	}

}
