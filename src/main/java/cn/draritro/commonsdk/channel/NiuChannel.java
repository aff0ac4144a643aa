/*
 * Adapts a second channel SDK, driven through NiuSDKManager, to ChannelSdkApi. login2 starts the
 * login, NiuLoginListener stores the role id and name and posts a message to handler, and
 * NiuLoginHandler then completes login through LoginHelper. charge hands an order to niuPay, and
 * NiuPayListener reports the result. The static roleId set on login gates extended-data reporting
 * and order creation, and channelName is the channel key sent to the platform and put in the
 * session data.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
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

import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;
import com.niuwan.gamesdk.NiuSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 华硕渠道sdk接口 
 */
public class NiuChannel implements ChannelSdkApi {
	//此处渠道默认为huasuo,如果华硕要接其他渠道的情况,需要修改此处的channelName
	protected String channelName = "huasuo";
	
	/**
	 * activity and callBack are read by the listener and handler classes, so each entry point that
	 * stores an Activity changes the one they use.
	 */
	Activity activity;
	CommonSdkCallBack callBack;
	
	String roleName;
	/**
	 * Static and set only by NiuLoginListener on success; while empty, no login has completed.
	 */
	static String roleId;
	
	static long loginTime = 0;
	
	/**
	 * Bound to the looper of the thread constructing the channel, so login completion runs on that
	 * thread.
	 */
	Handler handler = new NiuLoginHandler(this);

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		NiuSDKManager manager = NiuSDKManager.init(activity);
		// channelName picks the initialAppInfo overload; any name other than "huasuo" passes the
		// extra argument 30004.
		if(channelName.equals("huasuo")){
			manager.initialAppInfo(PhoneInfoUtil.getAppId(activity), PhoneInfoUtil.getAppkey(activity));
		}else{
			manager.initialAppInfo(PhoneInfoUtil.getAppId(activity), PhoneInfoUtil.getAppkey(activity), 30004);
		}
		
		// Success is reported unconditionally, since this init has no failure path.
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Start time for the elapsed-seconds value that NiuExtendDataReporter sends.
		loginTime = System.currentTimeMillis();
		NiuSDKManager.getInstance().niuLogin(activity, new NiuLoginListener(this));
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		NiuOrderInfo orderInfo = new NiuOrderInfo();
		orderInfo.setItemName(chargeInfo.getProductName());
		orderInfo.setItemCode("");
		// Each order is a single item with an empty item code.
		orderInfo.setItemCount(1);
		// The value is the charge amount divided by 10, so an amount of 600 is sent as 60.
		orderInfo.setValue(chargeInfo.getAmount() /10);
		orderInfo.setCpOrderId(chargeInfo.getOrderId());
		orderInfo.setExInfo(chargeInfo.getCallBackInfo());
		NiuSDKManager.getInstance().niuPay(activity, orderInfo, new NiuPayListener(this));
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	/**
	 * Debug mode has no effect for this channel.
	 */
	@Override
	public void setDebugMode(boolean isDebug) {
		
	}

	@Override
	public void logout2(Activity activity) {

	}
	
	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login2(activity, loginInfo);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		// Answers true without logging out or notifying the game.
		return true;
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		this.activity = activity;
	}
	
	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
		// Reporting needs the role id of a completed login.
		if (TextUtils.isEmpty(roleId)) {
			return;
		}
		new Thread(new NiuExtendDataReporter(this, activity, extendData)).start();	
	}
	
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		DebugLog.logObject(roleId);
		// The string "null" means no login; a Java null below means the order request gave no
		// usable order_id.
		if(TextUtils.isEmpty(roleId)){
			return "null";
		}
		// The role id becomes the order's uid, and the order is created under channelName.
		chargeInfo.setUid(roleId);
		String data = PlatformApi.getInstance(activity).createOrder(chargeInfo,channelName);
		JSONObject json;
		try{
			if(TextUtils.isEmpty(data)){
				return null;
			}
			json = new JSONObject(data);
			if (!json.has("order_id")) {
				return null;
			}
			return json.getString("order_id");
		}catch(JSONException e){
			e.printStackTrace();
			return null;
		}
	}

}
