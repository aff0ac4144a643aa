/*
 * Adapts the common channel interface onto SGGameProxy. init2 reads the product id and sign key,
 * builds a debug or production SGGameConfig, and registers the init callback and user listener
 * before applicationInit and onCreate. The static initialized flag gates update checks, server
 * init, login and charge, and no method in this class sets it. The activity, userId and timer are
 * static and shared with callbacks and with the static helpers, which forward lifecycle and role
 * events to SGGameProxy using the last stored activity.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SdkManager2;

import com.sandglass.game.SGGameProxy;
import com.sandglass.game.interf.SGUserListenerInf;
import com.sandglass.game.model.SGGameConfig;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LinyouAdapter implements ChannelSdkApi {

	private final String channelName = "linyou";
	/**
	 * Static, so each `this.activity = activity` in instance methods writes this shared field that
	 * the static helpers then use.
	 */
	static Activity activity;
	/**
	 * LinyouExtendDataTask subtracts this from the current time to get the seconds since login.
	 */
	static long loginStartTime = 0; // 登陆触发的时间
	
	CommonSdkCallBack callBack;
	/**
	 * An empty value makes submitExtendData2 and createOrder do nothing; no method in this class
	 * assigns it.
	 */
	static String userId;
	
	private String productId = "";
	String appKey = "";
	static boolean initialized = false;
	Handler handler = new LinyouHandler(this);
	
	/**
	 * Chosen in init2 by the debug flag but not read anywhere in this class.
	 */
	String serverUrl = "";
	
	private SGUserListenerInf userListener = new LinyouUserListener(this);  //用户登录回调
	
	/**
	 * Makes relogin alternate between two steps: 0 means tear down the account, 1 means log in
	 * again.
	 */
	private int reloginStep = 0; 
	static SdkManager2 session = null;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,CommonSdkCallBack callBack) {

		LinyouAdapter.activity = activity;
		this.callBack = callBack;
		
		this.productId = PhoneInfoUtil.getAppIdSting(activity); //product id
		this.appKey = PhoneInfoUtil.getAppkey(activity);     // sign key
		SGGameConfig newConfig=new SGGameConfig();
		// Debug builds use the "test" location with debug state on; otherwise "cn" with debug
		// state off.
		if (initInfo.isDebug())
		{
			this.serverUrl = "http://test.api.example/api/index";
			newConfig.setDebugState(true);
			newConfig.setLocation("test");
		}else
		{
			this.serverUrl = "http://g.linnyou.com/api/index";
			newConfig.setDebugState(false);
			newConfig.setLocation("cn");
		}
		newConfig.setorientation(2);
		newConfig.setAdvertiseId("");
		newConfig.setProductId(this.productId);
		newConfig.setSignKey(this.appKey);
		// An empty bundle is sent as the channel parameters.
		Bundle b = new Bundle();
		newConfig.setChannelParameter(b);
		// The init callback and user listener are registered before applicationInit and onCreate
		// run.
		SGGameProxy.instance().initWithConfig(activity,newConfig,new LinyouInitCallback(this));
		SGGameProxy.instance().setUserListener(activity, userListener);
		SGGameProxy.instance().applicationInit(activity);
		SGGameProxy.instance().onCreate(activity);   //接入方初始化监听器，主要用来监听注销回调
	}
	
	/**
	 * context and isLandscape are ignored; the static activity is used, and the handler goes to
	 * LinyouUpdateCallback.
	 */
	public static void checkUpdate(Context context,boolean isLandscape, Handler handler){
		if (initialized == false)
		{
			Log.e("commonsdk","初始化失败,停止操作");
			return;
		}
		System.out.println("更新麟游");
		SGGameProxy.instance().checkVersionUpdate(activity, new LinyouUpdateCallback(handler));
	}
	
	public void initServer2()
	{
		if (initialized == false)
		{
			Log.e("commonsdk","初始化失败,停止操作");
			return;
		}
		// Always initializes the fixed server id "s1".
		SGGameProxy.instance().initServer(activity, "s1", new LinyouServerCallback(this));
	}

	@Override
	public void login2(Activity context, CommonSdkLoginInfo loginInfo) {
		activity = context;
		// The activity and start time are recorded before the initialized check, so a refused
		// login still updates them.
		loginStartTime = System.currentTimeMillis();
		if (initialized == false)
		{
			Log.e("commonsdk","初始化失败,停止操作");
			return;
		}
		SGGameProxy.instance().login(activity,null);
	}
	
	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		if (initialized == false)
		{
			Log.e("commonsdk","初始化失败,停止操作");
			return;
		}
		this.activity = activity;
		//不固定充值
		if (chargeInfo.getAmount() == 0)
		{
			payUnfixedAmount(chargeInfo);
		}else
		{
			payFixedAmount(chargeInfo);
		}
	}

	public void payFixedAmount(CommonSdkChargeInfo chargeInfo) {
		
		SGGameProxy.instance().payFixed(LinyouAdapter.activity, chargeInfo.getProductName(), chargeInfo.getProductId(), chargeInfo.getAmount(), 1,chargeInfo.getCallBackInfo(), new LinyouPayFixedCallback(this));
	}

	public void payUnfixedAmount(CommonSdkChargeInfo chargeInfo) {
		
		SGGameProxy.instance().payUnFixed(LinyouAdapter.activity, chargeInfo.getProductName(), chargeInfo.getProductId(), chargeInfo.getAmount(), 1,chargeInfo.getCallBackInfo(), new LinyouPayUnfixedCallback(this));
		
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		SGGameProxy.instance().exit(activity,new LinyouExitCallback(this));
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	/**
	 * Does nothing; debug mode comes from initInfo.isDebug in init2 instead.
	 */
	@Override
	public void setDebugMode(boolean enable) {
		
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		Log.e("commonsdk","reLogin");
		// The first call hides the float menu and changes account if supported, or logs out
		// otherwise. The second call runs login2 and resets the step to 0.
		if(reloginStep == 0)
		{
			SGGameProxy.instance().hideFloatMenu(LinyouAdapter.activity);
			if (SGGameProxy.instance().isSupportChangeAccount(LinyouAdapter.activity,null))
			{
				SGGameProxy.instance().changeAccount(LinyouAdapter.activity,null);
				Log.e("commonsdk","changeAccount");
			}else
			{
				SGGameProxy.instance().logout(LinyouAdapter.activity,null);
				Log.e("commonsdk","reLogin调用logout");
			}
			reloginStep++;
		}else
		{
			Log.e("commonsdk","reLogin.login");
			login2(activity, loginInfo);
			reloginStep = 0;
		}
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isShow) {
		this.activity = activity;
	}

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
		SGGameProxy.instance().onDestroy(activity);
	}

	
	/**
	 * 上传角色信息
	 * @param activity
	 * @param extendData
	 */
	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
		this.activity = activity;
		// Without a userId neither the platform report nor the SGGameProxy submission happens.
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		new Thread(new LinyouExtendDataTask(this,activity, extendData)).start();
		// The map is built on the calling thread while the background task reports the same data
		// to the platform.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("roleId", extendData.getRoleId());
		map.put("roleName", extendData.getRoleName());
		map.put("roleLevel", extendData.getRoleLevel());
		map.put("zoneId", extendData.getServceId());
		map.put("zoneName", extendData.getServceName());
		SGGameProxy.instance().submitExtendData(LinyouAdapter.activity, map);
	}
	
	/**
	 * Besides returning false, this hides the float menu and logs the user out.
	 */
	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		SGGameProxy.instance().hideFloatMenu(LinyouAdapter.activity);
		SGGameProxy.instance().logout(LinyouAdapter.activity,null);
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeDto, Activity activity) {
		this.activity = activity;
		DebugLog.logObject(LinyouAdapter.userId);
		// Same contract as the other channels: the literal text "null" without a login, and a Java
		// null for an empty reply, a missing order_id or bad JSON.
		if (TextUtils.isEmpty(LinyouAdapter.userId)) {
			return "null";
		}
		chargeDto.setUid(LinyouAdapter.userId);
		String orderResult = PlatformApi.getInstance(activity).createOrder(chargeDto, channelName);
		try {
			if (TextUtils.isEmpty(orderResult)) {
				return null;
			}
			JSONObject jsonObj = new JSONObject(orderResult);
			if (!jsonObj.has("order_id")) {
				return null;
			}
			return jsonObj.getString("order_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Creates the role, then reports the event with optType 4; upgradeRole2 reports 3.
	 */
	public static void createRole2(Activity activity, CommonSdkExtendData extendData) {
		SGGameProxy.instance().createRole(activity,extendData.getRoleName(),"","", new RoleCreateCallback());
		reportOptData2(extendData,4);
	}
	
	public static void upgradeRole2(Activity activity, CommonSdkExtendData extendData) {
		SGGameProxy.instance().upgradeRole(activity, extendData.getRoleName(),extendData.getRoleLevel(), "","extendStr", new RoleUpgradeCallback());
		reportOptData2(extendData,3);
	}
	
	/**
	 * context is ignored; the query uses the static activity.
	 */
	public static boolean has3rdExitView2(Context context) {
		return SGGameProxy.instance().has3rdExitView(activity);
	}
	
	public static void onResume3(Activity activity)
	{
		SGGameProxy.instance().onResume(activity);
	}
	
	public static void onStop4(Activity activity)
	{
		SGGameProxy.instance().onStop(activity);
	}
	
	public static void onPause3(Activity activity)
	{
		SGGameProxy.instance().onPause(activity);
	}
	
	public static void onRestart3(Activity activity)
	{
		SGGameProxy.instance().onRestart(activity);
	}
	
	public static void onStart2(Activity activity)
	{
		SGGameProxy.instance().onStart(activity);
	}
	
	public static void onNewIntent3(Intent intent)
	{
		SGGameProxy.instance().onNewIntent(intent);
	}
	
	/**
	 * Forwards the result with the static activity, since no activity is passed in.
	 */
	public static void onActivityResult3(int requestCode, int resultCode, Intent data)
	{
		SGGameProxy.instance().onActivityResult(activity, requestCode, resultCode, data);
	}
	
	/**
	 * optType goes out as a string, so 4 becomes "4", and each call gets a new RoleOptCallback.
	 */
	public static void reportOptData2(CommonSdkExtendData extendData,int optType){
		SGGameProxy.instance().reportOptData(LinyouAdapter.activity, extendData.getRoleName(),extendData.getRoleId(),extendData.getRoleLevel(),optType+"","", "", new RoleOptCallback());
	}
}
