/*
 * Connects the common SDK interface to the Momo game SDK. init2 registers the app and a broadcast
 * receiver, login2 and charge both open MoMoActivity, and extend data goes to the platform API on
 * a worker thread and to MDKMomo as player events. Static fields hold the callback, last activity,
 * login time and foreground flag, so every instance and the static helpers share them, while
 * personal is filled asynchronously by MomoPersonalCallBack.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import cn.draritro.commonsdk.MoMoActivity;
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

import com.immomo.gamesdk.api.MDKInfo;
import com.immomo.gamesdk.api.MDKLaunch;
import com.immomo.gamesdk.api.MDKMomo;
import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.crash.MomoCrashReport;
import com.immomo.gamesdk.exception.MDKException;
import com.immomo.gamesdk.http.HttpCallBack;
import com.immomo.gamesdk.manager.MsgManager;
import com.immomo.gamesdk.util.MDKLogoPlaceType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MomoSdkAdapter implements ChannelSdkApi {

	/**
	 * Static so MomoTokenReceiver and onLoginSuccess can reach it; in this class only init2
	 * assigns it, so init2 must run first.
	 */
	static CommonSdkCallBack callBack;
	/**
	 * Overwritten by several entry points, so it holds the activity from the latest such call;
	 * onLoginSuccess uses it.
	 */
	private static Activity activity ;
	private String checkUrl = "https://game-api.immomo.com/game/2/server/app/check";
	private static String momoHomeUrl = "http://www.immomo.com";
	private static BroadcastReceiver tokenReceiver;
	MDKPersional personal;
	

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack2) {
		MomoSdkAdapter.callBack = callBack2;
		MomoSdkAdapter.activity = activity;
		final String appIdString = PhoneInfoUtil.getAppIdSting(activity);
		final String momoscheme = PhoneInfoUtil.getMOMOSCHEME(activity);
		if(TextUtils.isEmpty(appIdString)||TextUtils.isEmpty(momoscheme)){
			callBack.initOnFinish("初始化失败,参数为空", -1);
			return;
		}
		if (!TextUtils.isEmpty(appIdString) && !TextUtils.isEmpty(momoscheme)) {
			// A null default MDKMomo means the SDK was not set up at application level, so init
			// fails with -1.
			if(null == MDKMomo.defaultMDKMomo()){
				//初始化失败
				callBack.initOnFinish("初始化失败,application未初始化", -1);
				return;
			}
			MDKMomo.defaultMDKMomo().registerWithAppinfo(appIdString, momoHomeUrl, momoscheme, activity);
			//初始化成功,注册监听。
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(activity.getPackageName() + ".com.immomo.com.TOKEN");
			intentFilter.addAction(activity.getPackageName() + ".com.immomo.com.LOGOUT");
			//注册广播
			Context appContext = activity.getApplicationContext();
			// A receiver left by an earlier init2 is unregistered first so repeated init does not
			// leave two receivers; IllegalArgumentException means it was already gone.
			if (tokenReceiver != null) {
				try {
					appContext.unregisterReceiver(tokenReceiver);
				} catch (IllegalArgumentException e) {
					// not registered on this context any more
				}
			}
			tokenReceiver = new MomoTokenReceiver(this);
			// Registered on the application context rather than the activity, so it outlives the
			// activity passed here; the package-prefixed actions are what MomoTokenReceiver
			// compares against.
			appContext.registerReceiver(tokenReceiver, intentFilter);
			callBack.initOnFinish("初始化成功", 0);
			MomoCrashReport.getInstance().initCrashReport(activity);
		}
	}

	/**
	 * Set by login2; MomoSubmitRunnable subtracts it to report seconds since login.
	 */
	static long loginTime = 0;
	

	public static void initApplication( Application application) {

	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		MomoSdkAdapter.activity = activity;
		PhoneInfoUtil.isFirst = true;
		loginTime = System.currentTimeMillis();
		Intent intent = new Intent(activity,MoMoActivity.class);
		// Request id 0 here and 1 in charge tell MoMoActivity which use it is started for; the
		// callback reaches it through its static field.
		intent.putExtra("requestId",0);
		MoMoActivity.callBack = callBack;
		activity.startActivity(intent);
	}
	
	
	/**
	 * Logs in to the platform with the stored userId as both id and name, then shows the floating
	 * Momo logo at the lower left; it relies on the static activity and callBack.
	 */
	public static void onLoginSuccess(){
		DebugLog.logObject("ShowLoginSucess");
		final String userId = CommonBackLoginInfo.getInstance().userId;
		LoginHelper.loginAndNotify(activity, userId, userId, callBack);
		MsgManager.getDefaultMsgManager(activity).showDropzone(activity, MDKLogoPlaceType.MDKLogoPlaceLeftLower);
		DebugLog.logObject("显示浮标");
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		MomoSdkAdapter.activity = activity;
		return false;
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		MomoSdkAdapter.activity = activity;
		return false;
	}

	
	
	
	@Override
	public void logout2(Activity activity) {

		// Only hides the floating logo; no logout result is sent to the callback here.
		MsgManager.getDefaultMsgManager(activity).hideDropzone();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return false;
	}

	@Override
	public void relogin(Activity activity,
			CommonSdkLoginInfo loginInfo) {
		MomoSdkAdapter.activity = activity;
		MDKMomo.defaultMDKMomo().logout();
		login2(activity, loginInfo);
	}

	
	/**
	 * Returns the literal string "null" when personal info has not loaded, and Java null when the
	 * platform reply is empty, lacks order_id or is not JSON; a reply {"order_id":"A1"} yields
	 * "A1".
	 */
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		if (personal == null) {
			return "null";
		}
		chargeInfo.setUid(personal.getUserId() + "");
		String createOrder = PlatformApi.getInstance(activity).createOrder(chargeInfo, "momo");
		try {
			if(TextUtils.isEmpty(createOrder))return null;
			JSONObject orderJson = new JSONObject(createOrder);
			if(!orderJson.has("order_id")) return null;
			return orderJson.getString("order_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		MomoSdkAdapter.activity = activity;
		Intent intent = new Intent(MomoSdkAdapter.activity,MoMoActivity.class);
        MoMoActivity.callBack = callBack;
        intent.putExtra("requestId",1);
        intent.putExtra("info", chargeInfo);
        MomoSdkAdapter.activity.startActivity(intent);
	}

	

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		MomoSdkAdapter.activity = activity;
		// Opens the Momo personal center right away and then reports true.
		Intent accountActivityIntet = new MDKLaunch().getPersionalCenterActivityIntet(activity);
		activity.startActivity(accountActivityIntet);
		return true;
	}

	HttpCallBack httpCallBack = new MomoPersonalCallBack(this);

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		if (!visible)// 设置不显示浮标
			return;
		// Personal info arrives asynchronously through httpCallBack, so personal may still be null
		// right after this call.
		if (personal == null) {
			try {
				new MDKInfo().getPersonalInfo(activity, httpCallBack);
			} catch (MDKException e) {
				e.printStackTrace();
			}
		}
		// isForeground makes appBecomeActive fire once per return to foreground; onAppBackground
		// resets it.
		if (!isForeground) {
			MDKMomo.defaultMDKMomo().appBecomeActive();
			System.out.println("进入前台isActive==" + isForeground);
			isForeground = true;
		}

	}

	
	public static boolean isForeground=false;
	
	/**
	 * Tells MDKMomo the app went to background only when no foreground process of this package
	 * remains, clearing isForeground so the next setFloatViewVisible(true) reactivates it.
	 */
	public static void onAppBackground(Activity activity){
		if(!isAppForeground(activity)){
			isForeground=false;
			System.out.println("推到后台isActive==" + isForeground);
			MDKMomo.defaultMDKMomo().appBecomeBackgroud();
		}
		
	}

	public static boolean isAppForeground(Activity activity) { // This method
																// determines
																// whether you
																// are in the
																// foreground
		ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = activity.getPackageName();
		List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		if (appProcesses == null) {
			return false;
		}
		for (RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(packageName) && appProcess.importance == appProcess.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}
	
	
	@Override
	public void submitExtendData2(Activity activity, final CommonSdkExtendData extendData) {
		// The platform submit runs on its own thread, while the game server provider is installed
		// on MDKMomo at once on the caller's thread.
		new Thread(new MomoSubmitRunnable(this, activity, extendData)).start();
		MDKMomo.defaultMDKMomo().setGameServer(new MomoGameServerProvider(this, extendData));
	}
	public static void submitRoleCreate(Activity activity, CommonSdkExtendData extendData) {
		submitPlayerData(3, extendData);
	}
	public static void submitLevelUp(Activity activity, CommonSdkExtendData extendData) {
		submitPlayerData(2, extendData);
	}
	/**
	 * Type 1 sends enterServer, 2 levelUp and 3 createRole; any other type returns without
	 * submitting. A role level that fails to parse falls back to 1, so "abc" is sent as "1" and
	 * "15" as "15".
	 */
	static void submitPlayerData(int mMomoDataType, CommonSdkExtendData extendData) {
		try {
			int roleLevel = 1;
			try {
				roleLevel = Integer.parseInt(extendData.getRoleLevel());
			} catch (Exception e) {
				e.printStackTrace();
			}
			JSONObject obj = new JSONObject();
			switch (mMomoDataType) {
			case 1:
				obj.put("_id", "enterServer");
				break;
			case 3:
				obj.put("_id", "createRole");
				break;
			case 2:
				obj.put("_id", "levelUp");
				break;
			default:
				return;
			}
			obj.put("roleId", extendData.getRoleId());
			obj.put("roleName", extendData.getRoleName());
			obj.put("roleLevel", roleLevel + "");
			obj.put("zoneId", extendData.getServceId());
			obj.put("zoneName", extendData.getServceName());
			obj.put("balance", extendData.getUserMoney());
			obj.put("vip", extendData.getVipLevel());
			obj.put("partyName", "无帮派");
			MDKMomo.defaultMDKMomo().submitPlayerDataWithDic(obj.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void setDebugMode(boolean debug) {
		
	}

}
