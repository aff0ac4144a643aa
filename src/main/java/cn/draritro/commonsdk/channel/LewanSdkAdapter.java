/*
 * Implements ChannelSdkApi on top of LwService, and its fields are the state shared by the
 * listener classes. init2 keeps the activity and callback and initializes LwService with the app
 * id. login2 opens the login view, whose LewanLoginListener fills userId, password, loginCode,
 * channelId and registTime; charge and LewanRoleReportTask read those fields back. Most entry
 * points first replace activity with the caller's. Before a successful login userId is null, so
 * createOrder returns "null" and the float view calls do nothing.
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
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lewanduo.sdk.service.LwService;
import com.lewanduo.sdk.util.PromptManager;
import com.lewanduo.sdk.util.RoundView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LewanSdkAdapter implements ChannelSdkApi  { 
	
	CommonSdkCallBack callBack;
	Activity activity;
	
	/**
	 * Null until a login succeeds, and LewanLoginHandler clears it on failure. A non-empty value
	 * gates the float view, the role report and createOrder.
	 */
	String userId = null;
	String password;
	String channelId;
	/**
	 * Login code from the last login reply; charge and the role report send it as code.
	 */
	String loginCode = null;
	String registTime = null;
	private String verifyTokenUrl = "http://lewanduo.com/mobile/user/verifyToken.html";
	
	private Handler loginHandler = new LewanLoginHandler(this);

	@Override
	public void init2(Activity context, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callback) {
		this.activity = context;
		this.callBack = callback;
		// A null initInfo or an app id of 0 fails with -1, and LwService is then never
		// initialized.
		if(null == initInfo ){
			callback.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
		}else if(PhoneInfoUtil.getAppId(context) == 0){
			callback.initOnFinish("初始化失败,参数为空", -1);
		}else{
			HashMap params = new HashMap();
			params.put("app_id",PhoneInfoUtil.getAppId(context)+"");
			LwService.getInstance().init(context,params);
			callback.initOnFinish("初始化成功", 0);
		}
	}
	@Override
	public void login2(Activity context, CommonSdkLoginInfo loginInfo) {
		this.activity = context;
		PhoneInfoUtil.isFirst = true;
		loginStartTime = System.currentTimeMillis();
		DebugLog.logObject("登陆开始");
        LwService.getInstance().goToLogin(new LewanLoginListener(this));
	}

	@Override
	public void charge(Activity context, CommonSdkChargeInfo chargeInfo) {
		this.activity = context;
		HashMap params = new HashMap();
		params.put("app_id", PhoneInfoUtil.getAppId(context)+"");
        params.put("code", loginCode);
        params.put("rolename", chargeInfo.getRoleName());
        params.put("serverId", chargeInfo.getServerId());
        params.put("expandMsg", PhoneInfoUtil.getAppId(context)+"");
        // Both keys are forced to strings, so a null key is sent as the text "null".
        params.put("gamePrivateKey", PhoneInfoUtil.getGamePrivateKey(activity)+"");
        params.put("lewanPublicKey", PhoneInfoUtil.getGamePublicKey(activity)+"");
        // Set by the last successful login and null before one.
        params.put("gameUserCreateTime", registTime);
        params.put("gameProductName", chargeInfo.getProductName());
        String gameId = PhoneInfoUtil.getGameId(context);
        params.put("gameBackUrl", "http://netgame.example/platform_api/?channel=lewan&ac=notify&game_id="+gameId);
        params.put("testOrOk", "ok");
		// a zero amount goes out as is, any other amount is divided by 100
		if(chargeInfo.getAmount() ==0){
        params.put("gamePayMod", "0");
        params.put("gamePayMoney", chargeInfo.getAmount());
		}else{
			 // For an amount of 600, mode "1" and money 6 are sent.
			 params.put("gamePayMod", "1");
			 params.put("gamePayMoney", chargeInfo.getAmount()/100);
		}
        params.put("gameOrderId",chargeInfo.getOrderId());
        // the private key is kept out of the log
        HashMap logParams = new HashMap(params);
        logParams.remove("gamePrivateKey");
        DebugLog.logObject("LwService.getInstance().goToYBALPay"+logParams);
        // The payment outcome arrives in LewanPayCallback, and the SDK receives the full params
        // including the private key.
        LwService.getInstance().goToYBALPay(params,new LewanPayCallback(this));
	}

	@Override
	public boolean isExitAvailable(Activity context) {
		this.activity = context;
		// The exit choice arrives in LewanExitListener; true is returned at once, before the user
		// chooses.
		PromptManager.showExitSystem(activity, new LewanExitListener(this));
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity context) {
		this.activity = context;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
	}

	@Override
	public boolean isAccountCenterSupported(Activity context) {
		this.activity = context;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity context, boolean isVisible) {
		this.activity = context;
		// The float view is shown or hidden only after a login has set userId; otherwise the call
		// does nothing.
		if(!TextUtils.isEmpty(userId)){
			if(isVisible){
				RoundView.getInstance(context).showRoundView();
			}else{
				RoundView.getInstance(context).dismissRoundView();
			}
		}
	}
	/**
	 * Static, so every adapter shares it; it is reset in login2 and read by LewanRoleReportTask.
	 */
	static long loginStartTime = 0;
	@Override
	public void submitExtendData2(Activity context, CommonSdkExtendData extendData) {
		// Runs on its own thread because the task blocks in Looper.loop until that looper quits.
		new Thread(new LewanRoleReportTask(this,extendData,context)).start();
	}

	@Override
	public void logout2(Activity context) {
		this.activity = context;
		// Logout only removes the float view; userId and the other login fields keep their values.
		RoundView.getInstance(context).removeView();
	}
	
	void notifyResult(int stateCode){
		// Called by LewanLoginHandler to report through the stored activity and callback.
		LoginHelper.notifyLoginResult(activity, callBack, stateCode);
	}
	
	@Override
	public void relogin(Activity context, CommonSdkLoginInfo loginInfo) {
		this.activity = context;
		// Opens the login view again, and the next success overwrites the login fields.
		login2(context, loginInfo);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity context) {
		this.activity = context;
		return false;
	}
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,Activity context) {
		String orderId = null;
		// without a logged-in user the text "null" is returned
		if(TextUtils.isEmpty(userId)){
			orderId= "null";
		}else{
			chargeInfo.setUid(userId);
			PlatformApi api = PlatformApi.getInstance(context);
			String orderJson = api.createOrder(chargeInfo,"lewan");
			JSONObject jsonObject;
			try {
				if(TextUtils.isEmpty(orderJson)){
					return null;
				}
				jsonObject = new JSONObject(orderJson);
				if(jsonObject.has("order_id")){
					orderId = jsonObject.getString("order_id");
				}else{
					return null;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return orderId;
	}

}
