/*
 * Adapts the channel SDK to ChannelSdkApi. init2 configures the SDK and reports success at once.
 * login2 and charge open SDK screens whose results come back through YouaiEventsListener.
 * createOrder and submitExtendData2 call the game server through PlatformApi once openId is known.
 * The static openId and loginTime are shared with that listener and with YouaiExtendDataTask, and
 * most methods refresh activity so they use the latest Activity.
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

import com.youai.sdk.YouaiSDK;
import com.youai.sdk.YouaiSDKEventsListener;

import org.json.JSONException;
import org.json.JSONObject;

public class YouaiPlatform implements ChannelSdkApi {
	static long loginTime = 0; //登录开始的时间,上传游戏角色时用于计算时长
	
	CommonSdkCallBack callBack;
	Activity activity;
	
	static String openId;//用户名id
	
	private final String channel = "syb"; //平台id
	
	/**
	 * One listener instance receives login, pay, exit and error events.
	 */
	YouaiSDKEventsListener eventsListener = new YouaiEventsListener(this);
	

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
			YouaiSDK.init(PhoneInfoUtil.getAppIdSting(this.activity), PhoneInfoUtil.getAppkey(this.activity)); 
			YouaiSDK.setStyleName("sdk_2");
			// Success is reported whatever the SDK init did, since no result is checked.
			callBack.initOnFinish("初始化成功", 0);
	}

	
	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		// isFirst is set to true before each login, as the extend-data task also does after
		// submitting.
		PhoneInfoUtil.isFirst = true;
		DebugLog.logObject("登陆开始--");
		YouaiSDK.login(YouaiSDK.LOGIN_ACTION_CODE, eventsListener, this.activity); 
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		// A zero amount uses the pay overload that takes no amount. Otherwise the amount is
		// divided by 10; for example, 600 is passed as 60.
		if(chargeInfo.getAmount()==0){
			YouaiSDK.pay(YouaiSDK.PAY_ACTION_CODE, chargeInfo.getServerId(), 
					chargeInfo.getRoleName(), chargeInfo.getCallBackInfo(), eventsListener, this.activity); 
		}else{
			YouaiSDK.pay(YouaiSDK.PAY_ACTION_CODE, chargeInfo.getServerId(), 
				chargeInfo.getRoleName(), chargeInfo.getAmount()/10, chargeInfo.getCallBackInfo(), eventsListener, this.activity); 
		}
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

	@Override
	public void setDebugMode(boolean isDebug) {
			
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// relogin repeats login2, which resets loginTime.
		login2(activity, loginInfo);
	}
	
	

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
			return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isShow) {
		this.activity = activity;
			DebugLog.logObject("controlFlow ");
			//已登录时才显示或隐藏浮窗
			if(!TextUtils.isEmpty(openId)){
				if(isShow){
					DebugLog.logObject("isShow ");
					// showFloatView needs the Activity, while hideFloatView takes none.
					YouaiSDK.showFloatView(activity);
				}else{
					DebugLog.logObject("!isShow ");
					YouaiSDK.hideFloatView();
				}
			}
	}
	
	
	

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
			
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		this.activity = activity;
		// Extended data is submitted only after login has set openId, and it runs on a new thread.
		if(TextUtils.isEmpty(openId)){
			return;
		}
		new Thread(new YouaiExtendDataTask(this, activity, data)).start();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
			return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		DebugLog.logObject(openId);
		if(TextUtils.isEmpty(openId)){
			// Without a login, the literal text "null" is returned. An empty reply, a missing
			// order_id, or unparsable JSON return a null reference.
			return "null";
		}
		info.setUid(openId);
		String jsongString = PlatformApi.getInstance(activity).createOrder(info,
				channel);
		try {
			if (TextUtils.isEmpty(jsongString)) {
				return null;
			}

			JSONObject jsonObject = new JSONObject(jsongString);

			if (!jsonObject.has("order_id")) {
				return null;
			}

			String orderId = jsonObject.getString("order_id");
			return orderId;

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static void submitExtendData(Activity activity,
			CommonSdkExtendData data) {
		
	}
}
