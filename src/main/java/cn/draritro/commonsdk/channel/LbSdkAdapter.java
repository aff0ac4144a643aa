/*
 * Bridges the common SDK interface to the lb channel SDK. init2 starts the SDK and registers an
 * LbSdkListener, which later fills in the login fields; login2 records the start time; charge,
 * reporting and order creation use the stored uid. The static uid and loginStartTime are shared
 * with LbReportTask and the listener, so reports and orders are skipped until a login callback has
 * set uid. The static lifecycle helpers forward Android activity events to the channel SDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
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

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.PayParams;
import com.lb.sdk.bean.UserExtraData;
import com.lb.sdk.plugin.LBData;
import com.lb.sdk.plugin.LBPay;
import com.lb.sdk.plugin.LBUser;
import com.lb.sdk.plugin.LBVersion;

import org.json.JSONException;
import org.json.JSONObject;

public class LbSdkAdapter implements ChannelSdkApi {
	Activity activity;
	CommonSdkCallBack callBack;
	String channel = "lb";
	String username;
	/**
	 * Set by LbSdkListener to the channel username on a successful login. It is static so
	 * LbReportTask and the static report methods can read it, and null or empty means no login has
	 * finished.
	 */
	static String uid;
	/**
	 * Set in login2, and so also in relogin; LbReportTask subtracts it from the current time to
	 * get the login duration.
	 */
	static long loginStartTime = 0;
	
	@Override
	public void init2(Activity activity, CommonSdkInitInfo cominfo,
			CommonSdkCallBack callback) {
		this.activity = activity;
		this.callBack = callback;
		LBSDK.getInstance().init(activity);// 初始化
		
		// 设置全局通知回调函数
		LBSDK.getInstance().onCreate();
		LBSDK.getInstance().setSDKListener(new LbSdkListener(this));
		LBVersion.getInstance().checkVersion();
		
		// Success with code 0 is reported right away, without waiting on the checkVersion call.
		this.callBack.initOnFinish("初始化成功",0);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo logininfo) {
		this.activity = activity;

		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		DebugLog.logObject("登陆开始--");
		LBUser.getInstance().login();
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		String productName = chargeInfo.getProductName();
		// The description becomes the display text when it is non-null, but setProductName below
		// still gets the original product name.
		if(chargeInfo.getDes()!=null)
		{
			productName =  chargeInfo.getDes();
		}
		PayParams pay = new PayParams();
        pay.setRoleId(chargeInfo.getRoleId());
        // Integer division by 100 drops any remainder, so an amount of 650 is sent as "6".
        pay.setPrice(String.valueOf(chargeInfo.getAmount()/100));
        // Game id and order id are joined by "||", so game id 12 and order A1 give "12||A1".
        pay.setAttach(PhoneInfoUtil.getLBGameId(activity)+"||"+chargeInfo.getOrderId());
        pay.setProductDesc(productName);
        pay.setProductName(chargeInfo.getProductName());
        pay.setServerId(chargeInfo.getServerId());
        
        LBPay.getInstance().pay(pay);
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// Without exit support this returns false and does nothing; otherwise it opens the SDK
		// exit flow, whose outcome arrives in LbSdkListener.onExit.
		if(!LBUser.getInstance().isSupport("exit"))
			return false;
		LBUser.getInstance().exit();
		return true;
	}
	
	public static boolean isExitSupported()
	{
		return LBUser.getInstance().isSupport("exit");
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
		// Relogin is a plain login2, so it also restarts the login timer.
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
			LBSDK.getInstance().onResume();
		else
			LBSDK.getInstance().onPause();
		
	}

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
		LBSDK.getInstance().onDestroy();
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		// Nothing is sent until a login has set uid; each call starts its own thread.
		if (TextUtils.isEmpty(uid))
			return;
		new Thread(new LbReportTask(this, activity, data)).start();
	}
	
	public static void reportEnterGame(Activity activity, CommonSdkExtendData data)
	{
		submitUserData2(4, data);
	}
	
	public static void reportLevelUp(Activity activity, CommonSdkExtendData data)
	{
		submitUserData2(5, data);
	}

	/**
	 * Builds the SDK user record with the given type. A money value that is null, empty or not an
	 * integer, such as "12.5", is logged and sent as 0.
	 */
	static void submitUserData2(int type, CommonSdkExtendData data) {
		UserExtraData extraData = new UserExtraData();
		extraData.setDataType(type); 
		int moneNum = 0;
		try {
			moneNum = Integer.parseInt(data.getUserMoney());
		} catch (NumberFormatException numberException) {
			numberException.printStackTrace();
		}
		extraData.setMoneyNum(moneNum);
		extraData.setRoleID(data.getRoleId());
		extraData.setRoleLevel(data.getRoleLevel());
		extraData.setRoleName(data.getRoleName());
		extraData.setServerID(data.getServceId());
		extraData.setServerName(data.getServceName());
		extraData.setUid(uid);
		extraData.setAttach("none");
		LBData.getInstance().submitUserData(extraData);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		// This starts the SDK logout and answers true; the resulting onLogout callback reports a
		// relogin.
		LBUser.getInstance().logout();
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// A missing uid returns the string "null", while an empty reply, a reply without order_id
		// or bad JSON returns a real null.
		String answer = "null";
		DebugLog.logObject(uid);
		if (TextUtils.isEmpty(uid))
			return answer;
		chargeInfo.setUid(uid);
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
	
	/**
	 * These static helpers forward Android activity events straight to the channel SDK and keep no
	 * state of their own.
	 */
	public static void handleNewIntent(Intent intent)
	{
		LBSDK.getInstance().onNewIntent(intent);
	}
	
	public static void handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		LBSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	public static void onStopSdk()
	{
		LBSDK.getInstance().onStop();
	}
	
	public static void onStartSdk()
	{
		LBSDK.getInstance().onStart();
	}
	
	public static void onRestartSdk()
	{
		LBSDK.getInstance().onRestart();
	}
	
	public static void onConfigChanged(Configuration configin)
	{
		LBSDK.getInstance().onConfigurationChanged(configin);
	}
	
	public static void onResumeSdk()
	{
		LBSDK.getInstance().onResume();
	}
}
