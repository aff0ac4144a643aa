/*
 * Adapts the YouLong super SDK to ChannelSdkApi. Static hooks forward application and activity
 * lifecycle calls, using the activity last stored in currentActivity. init2 authenticates, and
 * YouLongAuthCallback reports the init result and registers the logout callback. login2 stores the
 * callback for relogin reports, and a successful login sets username. charge, createOrder and role
 * submission all depend on username. switchingAccount lets a switch started in the SDK suppress
 * the next relogin.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.ylwl.supersdk.api.YLSuperSDK;
import com.ylwl.supersdk.model.params.PayParams;

import org.json.JSONException;
import org.json.JSONObject;

public class YouLongSdkAdapter implements ChannelSdkApi {
	
	CommonSdkCallBack callBack;
	/**
	 * Static, and set only by init2 and charge. The lifecycle forwarders and the login callback
	 * read it.
	 */
	static Activity currentActivity;
	String username;
	static long startTime = 0;
	/**
	 * A static copy of callBack, captured on each login2, which the logout callback reports
	 * through.
	 */
	static CommonSdkCallBack reloginCallBack;
	/**
	 * Set by the logout callback's onSwitch. The next relogin clears it and does nothing else.
	 */
	boolean switchingAccount;

	
	public static void attachBaseContext(Context context){
		YLSuperSDK.appAttachBaseContext(context);
	}
	
	public static void onAppCreate(Application application){
		YLSuperSDK.appOnCreate(application);
	}

	@Override
	public void init2(Activity activity, CommonSdkInitInfo commonSdkInfo,
			CommonSdkCallBack callBack) {
		currentActivity = activity;
		this.callBack = callBack;
		YLSuperSDK.onCreate(activity);
		// The init result arrives in YouLongAuthCallback, not here.
		YLSuperSDK.auth(activity, null, new YouLongAuthCallback(this));
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		// Logs out through the SDK. Its logout callback then reports through reloginCallBack.
		YLSuperSDK.logoutAccount();
		return true;
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		// If login2 runs before init2, callBack is still null and so is reloginCallBack.
		reloginCallBack = callBack;
		startTime = System.currentTimeMillis();
		YLSuperSDK.login(activity, new YouLongLoginCallback(this, activity));
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		// After a switch started in the SDK, this call only clears the flag. Otherwise it logs out
		// and starts a fresh login.
		if (switchingAccount) {
			switchingAccount = false;
			return;
		}
		isSwitchAccountSupported(activity);
		login2(activity, loginInfo);
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		currentActivity = activity;
		PayParams payParams = new PayParams();
		// username is null before the first successful login.
		payParams.setUsername(username);
		// The amount is divided by 100, for example 600 becomes 6.
		payParams.setAmount(chargeInfo.getAmount() / 100);
		payParams.setOrderid(chargeInfo.getOrderId());
		payParams.setRolename(chargeInfo.getRoleName());
		payParams.setProductname(chargeInfo.getProductName());
		payParams.setGameserver(chargeInfo.getServerId());
		payParams.setExtra(chargeInfo.getCallBackInfo());
		YLSuperSDK.pay(activity, payParams, new YouLongPayCallback(this));
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		return false;
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		YLSuperSDK.exit(activity, new YouLongExitCallback(this));
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
		
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isVisible) {
		// Visible maps to the SDK's onResume, and hidden maps to onPause.
		if (isVisible) {
			YLSuperSDK.onResume(activity);
		} else {
			YLSuperSDK.onPause(activity);
		}
	}

	@Override
	public void logout2(Activity activity) {
		YLSuperSDK.onDestroy(activity);
	}

	@Override
	public void submitExtendData2(Activity activity,
			CommonSdkExtendData extendData) {
		// Without a logged-in user no role is reported and no thread is started.
		if (TextUtils.isEmpty(username)) {
			return;
		}
		new Thread(new YouLongRoleDataTask(this, activity, extendData)).start();
	}

	@Override
	public String createOrder(final CommonSdkChargeInfo info, Activity activity) {
		// Without a user name the literal text "null" is returned. An empty response, a missing
		// order_id, or bad JSON returns null.
		if (TextUtils.isEmpty(username)) {
			return "null";
		}
		info.setUid(username);
		String order = PlatformApi.getInstance(activity).createOrder(info, "yl");
		String result = null;
		if (TextUtils.isEmpty(order)) {
			return result;
		}
		try {
			JSONObject json = new JSONObject(order);
			if (!json.has("order_id")) {
				return result;
			}
			result = json.getString("order_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Each static forwarder below passes the SDK the activity last stored by init2 or charge.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent intent){
		YLSuperSDK.onActivityResult(currentActivity, requestCode, resultCode, intent);
	}
	
	public static void onStart(){
		YLSuperSDK.onStart(currentActivity);
	}
	
	public static void onRestart(){
		YLSuperSDK.onRestart(currentActivity);
	}
	
	public static void onStop(){
		YLSuperSDK.onStop(currentActivity);
	}
	
	public static void onNewIntent(Intent intent){
		YLSuperSDK.onNewIntent(currentActivity, intent);
	}

}
