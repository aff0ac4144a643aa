/*
 * Adapts the Paojiao SDK to the common ChannelSdkApi. init2 reads appId and key and creates the
 * PJApi that login2 and charge use. login2 records the start time and opens the login dialog,
 * whose callback sets the static uid. submitExtendData2 and createOrder act only once uid is set:
 * the first uploads role data on a new thread, the second asks the platform API for an order id.
 * Exit, pay, account-center and switch-account checks all return false. Float visibility only
 * forwards resume or pause to JPush.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.paojiao.sdk.PJApi;

import org.json.JSONException;
import org.json.JSONObject;

public class PaojiaoSdk implements ChannelSdkApi {

	private final String channelCode = "pj";
	PJApi api;
	int appId;
	
	Activity activity;
	CommonSdkCallBack callBack;


	/**
	 * Set by login2; PaojiaoRoleUploadTask subtracts it from the current time to report seconds
	 * logged in.
	 */
	static long loginStartTime = 0;// 登陆时间
	/**
	 * Shared by all instances and set only by PaojiaoLoginCallback on a successful login.
	 */
	static String uid;//用户id
	String nickname;//昵称

	@Override
	public void init2(Activity activity, CommonSdkInitInfo commonSdkInitInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		//获取约定的参数
		appId = PhoneInfoUtil.getAppId(activity);
		String appkey = PhoneInfoUtil.getAppkey(activity);
		
		// The PJApi instance exists before the result is reported, and it is built even when the
		// key is empty. login2 and charge need init2 to have run first.
		api = PJApi.newInstance(activity, appId, appkey, true);
		// Only the key is checked for the reported result; appId is not validated here.
		if(appkey == null || appkey.equals("")){
			this.callBack.initOnFinish("初始化失败,获取参数失败", -1);
		}else{
			this.callBack.initOnFinish("初始化成功", 0);
		}

	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginData) {
		this.activity = activity;
		// Reset on every login, relogin included, so reported time restarts from here.
		loginStartTime = System.currentTimeMillis();
		//将是否第一次标识改为true
		PhoneInfoUtil.isFirst = true;

		//登录
		DebugLog.logObject("登陆开始--");
		api.openLoginDialog(new PaojiaoLoginCallback(this, this.activity));
		
	}

	@Override
	public void logout2(Activity activity) {
		
	}

	@Override
	public void submitExtendData2(Activity activity,
			CommonSdkExtendData commonSdkExtendData) {
		
		// 未登录时不上报
		if(TextUtils.isEmpty(uid)){
			return;
		}
		
		// Each call starts a fresh thread; reports are neither merged nor queued.
		new Thread(new PaojiaoRoleUploadTask(this, activity, commonSdkExtendData)).start();
		
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {

		String productName = chargeInfo.getProductName();//商品名称
		// The fee is in yuan: 1999 gives 19.99. The custom info uses whole yuan, e.g. "name|19".
		float fee = (chargeInfo.getAmount()/100f);//价格
		String orderName = productName;
		
		String callBackInfo = chargeInfo.getCallBackInfo();
		
		//自定计费点信息
		String customInfo = productName + "|" + (chargeInfo.getAmount()/100);
		
		// orderName is just the product name; PaojiaoPayCallback later reports 0 on success and -2
		// on cancel.
		api.openPayActivity(orderName, fee, customInfo,callBackInfo, new PaojiaoPayCallback(this, activity));
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		
		return false;
	}

	@Override
	public void setDebugMode(boolean debugEnable) {
		
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginData) {
		//重新登录
		login2(activity, loginData);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {

		return false;
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		DebugLog.logObject(uid);
		//未登录时直接返回
		if(TextUtils.isEmpty(uid)){
			// Returns the four-character string "null" when no user is logged in, while the
			// failure paths below return a real null, so callers see both forms.
			return "null";
		}
		chargeInfo.setUid(uid);
		// The uid is set on chargeInfo first so the platform order carries this user.
		String response = PlatformApi.getInstance(activity).createOrder(chargeInfo,channelCode);
        try {
            if (TextUtils.isEmpty(response))
                return null;

            JSONObject jsonObject = new JSONObject(response);
            // An empty response, a response without order_id, or malformed JSON each ends in null.
            if (!jsonObject.has("order_id")) {
                return null;
            }

            return jsonObject.getString("order_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		if(visible){
			// Visibility only switches JPush between resume and pause; no Paojiao float view is
			// shown or hidden here.
			JPushInterface.onResume(activity);
		}else{
			JPushInterface.onPause(activity);
		}	
	}

}
