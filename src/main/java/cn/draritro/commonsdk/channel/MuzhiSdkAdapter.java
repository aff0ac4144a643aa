/*
 * Connects the common SDK interface to the static muzhi GameSDK. init2 registers a
 * MuzhiLoginListener that later sets uid and username; login2 starts the login and records its
 * start time; charge, reports and order creation use the stored uid. MuzhiReportTask reads the
 * static uid and loginStartTime, and the exit flow uses MuzhiExitListener and
 * MuzhiKeepGamingListener.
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

import zty.sdk.game.GameSDK;

public class MuzhiSdkAdapter implements ChannelSdkApi {
	Activity activity;
	CommonSdkCallBack callBack;
	private final String channel = "muzhi";
	String username;
	/**
	 * Set by MuzhiLoginListener; while it is null or empty, reports and order creation are
	 * skipped.
	 */
	static String uid;
	static long loginStartTime = 0;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo cominfo,
			CommonSdkCallBack callback) {
		this.activity = activity;
		this.callBack = callback;
		GameSDK.initSDK(activity, new MuzhiLoginListener(this), false);
		this.callBack.initOnFinish("初始化成功",0);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo logininfo) {
		this.activity = activity;

		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		DebugLog.logObject("登陆开始--");
		GameSDK.Login();
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		// A role level that is null, empty or not an integer, such as "10a", is logged and sent as
		// 0.
		int plevel = 0;
		try {
			plevel = Integer.parseInt(chargeInfo.getRoleLevel());
		} catch (NumberFormatException e) {
				e.printStackTrace();
		}
		chargeInfo.getRate();
		int extra = 0;
		String productName = chargeInfo.getProductName();
		// A non-empty description replaces the product name, and an empty description is ignored.
		if(!TextUtils.isEmpty(chargeInfo.getDes()))
		{
			productName =  chargeInfo.getDes();
		}
		String servceid =  chargeInfo.getServerId();
		String servceName =  chargeInfo.getServerName();
		String cproleName =  chargeInfo.getRoleName();
		String cpTransNo =  chargeInfo.getOrderId();
		// Integer division by 100, so an amount of 1999 is sent as 19.
		int amount =  chargeInfo.getAmount()/100;
		
		GameSDK.startPay(activity,servceid, plevel, servceName, cproleName, cpTransNo, amount, extra, productName, new MuzhiPaymentListener(this));
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		MuzhiExitListener exitGame = new MuzhiExitListener(this);
		MuzhiKeepGamingListener keepGaming = new MuzhiKeepGamingListener(this);
		   // Shows the SDK exit dialog, with one listener for leaving and one for staying, and
		   // reports that exit is handled.
		   GameSDK.afdfOut(activity, exitGame, keepGaming,
		                null);
		   return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isopen) {
	
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo logininfo) {
		this.activity = activity;

		loginStartTime = System.currentTimeMillis();
		login2(activity, logininfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isvisible) {
		this.activity = activity;
		if(isvisible)
			GameSDK.onResume();
		else
			GameSDK.onPause();
		
	}

	@Override
	public void logout2(Activity activity) {
		// This only records the activity; no SDK logout is made.
		this.activity = activity;
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		this.activity = activity;
		if (TextUtils.isEmpty(uid))
			return;
		// Each report runs on its own new thread.
		new Thread(new MuzhiReportTask(this, activity, data)).start();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// Without a uid the string "null" comes back, while an empty reply, one without order_id
		// or bad JSON gives null instead.
		String answer = "null";
		DebugLog.logObject(uid);
		if (TextUtils.isEmpty(uid))
			return answer;
		chargeInfo.setUid(uid);
		// The reply is parsed as JSON and only its order_id value is returned, so
		// {"order_id":"A1"} gives "A1".
		String orderIdInfo = PlatformApi.getInstance(activity).createOrder(chargeInfo, channel);

		try {
			if (TextUtils.isEmpty(orderIdInfo))
				return null;
			else {
				JSONObject json = new JSONObject(orderIdInfo);
				if (!json.has("order_id"))
					return null;
				else {
					return json.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
