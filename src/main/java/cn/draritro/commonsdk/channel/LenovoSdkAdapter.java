/*
 * Implements ChannelSdkApi by delegating to LenovoGameApi. init2 stores the activity and callback
 * that later steps read. login2 starts an auto-login whose result arrives in LenovoAuthListener,
 * charge sends a GamePayRequest whose outcome goes to LenovoPayCallback, and isExitAvailable opens
 * the SDK quit flow. Many entry points first overwrite the shared activity field with the caller's
 * activity. createOrder asks the platform server for an order id for the user held in
 * CommonBackLoginInfo. callBack is set only in init2, so init2 has to run before any listener
 * reports through it.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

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

import com.lenovo.lsf.gamesdk.LenovoGameApi;
import com.lenovo.lsf.gamesdk.LenovoGameApi.GamePayRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class LenovoSdkAdapter implements ChannelSdkApi{

	/**
	 * Holds the last activity handed in; LenovoAuthListener, notifyLoginFailed and doPay read this
	 * field rather than their own arguments.
	 */
	Activity activity;
	/**
	 * Null until init2 runs.
	 */
	CommonSdkCallBack callBack;
	/**
	 * Channel name used in the login session data, for loginWithChannel and for createOrder.
	 */
	static public String channelName = "lenovo";
	@Override
	public void init2(Activity context, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callback) {
		activity = context;
		callBack = callback;
				// The app id is made a string by concatenation, and success with code 0 is
				// reported as soon as doInit returns.
				LenovoGameApi.doInit(context, PhoneInfoUtil.getAppidLenovo(context)+"");
				callback.initOnFinish("初始化成功",0);
	}
	@Override
	public void login2(Activity context, CommonSdkLoginInfo loginInfo) {
		activity = context;
		// Static, so it is shared by all instances; it is reset on every login and relogin.
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		// The listener gets this adapter and the activity, and its onFinished drives the rest of
		// the login.
		LenovoGameApi.doAutoLogin(context, new LenovoAuthListener(this,context));
	}

	@Override
	public void charge(Activity context, CommonSdkChargeInfo chargeInfo) {
		activity = context;
		startLenovoPay(context, chargeInfo);
		
	}
	/**
	 * Builds the pay parameters and passes them to doPay with the app key. Any exception while
	 * building or sending, such as a NumberFormatException from Integer.valueOf on a non-numeric
	 * product id, posts LenovoPayErrorTask on the UI thread instead.
	 */
	protected void startLenovoPay(Activity context,CommonSdkChargeInfo chargeInfo){
		GamePayRequest payRequest = new GamePayRequest();
		try {
			Log.i("commonsdk", "chargeInfo.getProductId() = "+chargeInfo.getProductId());
			// the app key is kept out of the log
			DebugLog.logObject("Constants.NOTIFY_URL_LENOVO---http://netgame.example/platform_api/lenovo_notify.php"+
					"   PhoneInfoUtil.getAppidLenovo(context)----"+PhoneInfoUtil.getAppidLenovo(context)+"--Integer.valueOf(chargeInfo.getProductId())--"
			+Integer.valueOf(chargeInfo.getProductId())+"---chargeInfo.getOrderId()---"+chargeInfo.getOrderId());
			payRequest.addParam("notifyurl","http://netgame.example/platform_api/lenovo_notify.php");
			payRequest.addParam("appid",PhoneInfoUtil.getAppidLenovo(context));
			// waresid must parse as an int: "12" is sent as 12, while "a1" throws and takes the
			// error path.
			payRequest.addParam("waresid",Integer.valueOf(chargeInfo.getProductId()));
			payRequest.addParam("exorderno",chargeInfo.getOrderId());
			payRequest.addParam("price", chargeInfo.getAmount());
			payRequest.addParam("cpprivateinfo", "none");
			// Uses the activity field, which charge set just before this call.
			LenovoGameApi.doPay(activity, PhoneInfoUtil.getAppkey(activity),payRequest, new LenovoPayCallback(this));
		} catch (Exception e) {
			context.runOnUiThread(new LenovoPayErrorTask(this));
			e.printStackTrace();
		}
	}

	@Override
	public boolean isExitAvailable(Activity context) {
		this.activity = context;
		// The exit answer arrives in LenovoQuitCallback; true is returned at once, before the user
		// answers.
		LenovoGameApi.doQuit(context, new LenovoQuitCallback(this));
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity context) {
		activity = context;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
	}

	@Override
	public void relogin(Activity context, CommonSdkLoginInfo loginInfo) {
		activity = context;
		// Relogin is simply a new auto-login with a fresh start time.
		login2(context, loginInfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity context) {
		activity = context;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity context, boolean isVisible) {
	}
	static long loginStartTime = 0;

	@Override
	public void logout2(Activity context) {
	
	}
	@Override
	public void submitExtendData2(Activity context, CommonSdkExtendData extendData) {
		// Extend data is sent on a new thread, so the caller is not blocked.
		new Thread(new LenovoExtendDataTask(this,context,extendData)).start();
	}

	
	void notifyLoginFailed(){
		// Reports -1 using the last stored activity and callback.
		LoginHelper.notifyLoginResult(activity, callBack, -1);
	}
	
	@Override
	public boolean isSwitchAccountSupported(Activity context) {
		return false;
	}
	Handler handler = new LenovoMessageHandler(this);
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,Activity context) {
		if(TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)){
			return "null";
		}else{
			// The order request carries the user id stored in CommonBackLoginInfo.
			chargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
			PlatformApi api = PlatformApi.getInstance(context);
			String orderJson = api.createOrder(chargeInfo,channelName);
			if(TextUtils.isEmpty(orderJson)){
				return null;
			}
			String orderId = null;
			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(orderJson);
				if(jsonObject.has("order_id")){
					orderId = jsonObject.getString("order_id");
				}else{
					return null;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		
			return orderId;
		}
	}
	
}
