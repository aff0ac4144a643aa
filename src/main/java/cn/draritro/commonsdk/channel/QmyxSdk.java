/*
 * Adapts the QMYX SDK to ChannelSdkApi and keeps the latest activity and callback for its callback
 * classes. init2 reads the game id and key and starts SDK init, whose result arrives through
 * QmyxInitCallback. login2 opens the SDK login, which leads to a platform session check delivered
 * to loginHandler. Role reporting and order creation depend on the backend user id held by
 * CommonBackLoginInfo. relogin and isSwitchAccountSupported both start an SDK logout, and
 * isExitAvailable starts the SDK exit flow and returns true.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.haobangnet.gamesdk.QMYXCallbackListenerNullException;
import com.haobangnet.gamesdk.QMYXLogLevel;
import com.haobangnet.gamesdk.QMYXPaymentInfo;
import com.haobangnet.gamesdk.QMYXSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class QmyxSdk implements ChannelSdkApi {

	private final String channelCode = "qmyx";
	private String secretKey;
	
	Activity activity;
	CommonSdkCallBack callBack;
	String gameId;
	
	
	private boolean debugMode = false;
	static long loginStartTime = 0;
	/**
	 * Static copy of the backend user id, filled by QmyxLoginHandler after a successful platform
	 * login.
	 */
	static String userId;
	/**
	 * Built with this instance, so it binds to the constructing thread's looper; QmyxLoginCallback
	 * hands it to LoginHelper.
	 */
	Handler loginHandler = new QmyxLoginHandler(this);
	
	@Override
	public void init2(final Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		//获取约定的参数
		this.gameId = PhoneInfoUtil.getQMYXGameId(activity) + "";
		// Appending "" turns a null key into the string "null", so secretKey is never null.
		this.secretKey = PhoneInfoUtil.getAppkey(activity)+"";
		DebugLog.logObject("game_id = "+gameId);
		DebugLog.logObject("secret_key = ***");  
		
        try {
			// Nothing is reported here; QmyxInitCallback calls initOnFinish, and a null-listener
			// exception leaves init unreported.
			QMYXSDK.initSDK(this.activity, debugMode, QMYXLogLevel.DEBUG, new QmyxInitCallback(this));
		} catch (QMYXCallbackListenerNullException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
		
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginData) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		//执行登陆接口，接入函数
		try {
			// Success is not reported by this call; it arrives later through loginHandler.
			QMYXSDK.login(this.activity, new QmyxLoginCallback(this, activity));
		} catch (QMYXCallbackListenerNullException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
			System.out.print(e.getStackTrace().toString());
		}
		
	}

	@Override
	public void  logout2(Activity activity) {
		
	}

	@Override
	public void submitExtendData2(Activity activity,
			CommonSdkExtendData commonSdkExtendData) {
		// Gates on CommonBackLoginInfo's user id rather than the static userId copy.
		if(TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)){
			return;
		}

		// Each report runs on its own new thread.
		new Thread(new TimedReportTask(this,
				activity, commonSdkExtendData)).start();
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		try {
			//执行支付接口，接入函数
	        QMYXPaymentInfo paymentInfo = new QMYXPaymentInfo();
	        // Integer division of the cent amount: 1999 becomes 19, so fractional yuan are
	        // dropped.
	        paymentInfo.setAmount(chargeInfo.getAmount()/100);//价格
	        // A non-numeric server id throws NumberFormatException, which the catch below does not
	        // handle, so it leaves charge.
	        paymentInfo.setServerId(Integer.parseInt(chargeInfo.getServerId()));//服务器id
	        // The description is the yuan amount times the rate, followed directly by the product
	        // name with no separator.
	        paymentInfo.setPayDesc(((chargeInfo.getAmount()/100)*chargeInfo.getRate())+""+chargeInfo.getProductName());//金额*汇率,商品名称
	       
	        String callBackInfo = chargeInfo.getCallBackInfo();
			paymentInfo.setCustomInfo(callBackInfo);//游戏方自定义数据
	        QMYXSDK.pay(this.activity, paymentInfo, new QmyxPayCallback(this));
		} catch (QMYXCallbackListenerNullException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		try {
			
			QMYXSDK.exitSDK(new QmyxExitCallback(this));
		} catch (QMYXCallbackListenerNullException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
			System.out.print(e.getStackTrace().toString());
		}
		// Returns true even when exitSDK threw; the exit result itself comes through
		// QmyxExitCallback.
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean debugEnable) {
		
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginData) {
		this.activity = activity;
		// Relogin logs out first; QmyxLogoutCallback calls login2 only when the logout reports
		// code 1.
		try {
			//注销
			QMYXSDK.logout(new QmyxLogoutCallback(this, activity, loginData));
		} catch (QMYXCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		//切换账号
		try {
			// Each call starts an SDK logout with QmyxLogoutListener before returning true.
			QMYXSDK.logout(new QmyxLogoutListener(this));
		} catch (QMYXCallbackListenerNullException e) {
			
			e.printStackTrace();
			System.out.println(e.getMessage());
			System.out.print(e.getStackTrace().toString());
		}
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		DebugLog.logObject(CommonBackLoginInfo.getInstance().userId);
		//未登录时直接返回
		if(TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)){
			// Returns the string "null" when no backend user id exists; the failure paths below
			// return a real null.
			return "null";
		}
		// The backend user id goes on the order before the platform request is made.
		chargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
		String response = PlatformApi.getInstance(activity).createOrder(chargeInfo, channelCode);
        try {
            if (TextUtils.isEmpty(response))
                return null;

            JSONObject jsonObject = new JSONObject(response);
            // An empty response, a missing order_id or malformed JSON all give null.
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
		// Only records the activity; no float view is changed.
		this.activity = activity;
		
	}
}
