/*
 * Adapts the igamecool SDK to ChannelSdkApi. login2 and relogin open the SDK login screens.
 * ZlzsLoginCallback and ZlzsSwitchCallback store the token, name and hashed user id, then post
 * "ok" or "err" to ZlzsLoginHandler, which finishes the common login. charge builds an IGPayInfo
 * from those stored values, and createOrder asks the platform for an order id. The static userId
 * and loginStartTime are shared with ZlzsExtendDataTask and the callbacks. Most methods also store
 * the latest Activity, which the handler later uses.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.igamecool.sdk.IGLoginActivity;
import com.igamecool.sdk.IGPayActivity;
import com.igamecool.sdk.IGPayInfo;
import com.igamecool.sdk.IGSDKHelper;
import com.igamecool.sdk.callback.IGSDKLoginCallback;
import com.igamecool.sdk.callback.IGSDKPayCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ZlzsAdapter implements ChannelSdkApi {
	/**
	 * Read from the device during init2 and sent as the game id in every pay request.
	 */
	private int gameKey ;
	/**
	 * Passed as the IS_LANDSCAPE extra to the login, pay and switch-user screens.
	 */
	private boolean landscape ;//SDk的方向
	
	
	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		gameKey = PhoneInfoUtil.getZLZSKey(activity);
		landscape = initInfo.isLandScape();
		// Success is reported at once, without calling the SDK. The SDK itself is started through
		// the static initSdk.
		this.callBack.initOnFinish("初始化成功", 0);

	}

	/**
	 * Static, so it can run with any Context before an adapter instance exists. It is separate
	 * from init2.
	 */
	public static void initSdk(Context context){
    	IGSDKHelper.init(context, false);
    }

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {

		this.activity = activity;
		// The login start time is what ZlzsExtendDataTask later subtracts to get the session
		// length in seconds.
		loginStartTime=System.currentTimeMillis();
		PhoneInfoUtil.isFirst=true;
		DebugLog.logObject("登陆开始--");
		Intent intent = new Intent(this.activity, IGLoginActivity.class);
		intent.putExtra("IS_LANDSCAPE", landscape);
		// The result arrives in loginCallback, which fills token and userId before posting to the
		// handler.
		IGSDKHelper.login(activity, intent, loginCallback);
	}

	@Override
	public void logout2(Activity activity) {

	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
        Intent intent= new Intent(activity,IGPayActivity.class);
        intent.putExtra("IS_LANDSCAPE", landscape);
        intent.putExtra("XIGFTEST_PORE136", buildPayInfo(chargeInfo));
        // token must already be set by a successful login, because it is passed both here and
        // inside the IGPayInfo.
        IGSDKHelper.pay(activity, intent, token, payCallback);
	}

	private IGPayInfo buildPayInfo(CommonSdkChargeInfo bundle){
        IGPayInfo igPayInfo = new IGPayInfo();
        // An amount of 0 marks the price as not fixed, so the user enters it. Any other amount is
        // fixed and passed through unchanged, not divided.
        if(bundle.getAmount() == 0){
            igPayInfo.isFixed = false; //非固定价格，用户输入
        }else{
            igPayInfo.isFixed = true;
        }

        igPayInfo.gameId = gameKey;
        igPayInfo.userName = userName;
        igPayInfo.token = token;
        igPayInfo.productId = bundle.getProductId();
        igPayInfo.productName = bundle.getProductName();
        igPayInfo.amount = bundle.getAmount();
        igPayInfo.productDesc = bundle.getDes();
        igPayInfo.appUserId = bundle.getRoleId();
        igPayInfo.appOrderId = bundle.getOrderId();
        igPayInfo.appUserName = bundle.getRoleName();
        igPayInfo.appExt1 = bundle.getCallBackInfo();
        igPayInfo.notifyUrl ="http://netgame.example/platform_api/zlzs_notify.php";//通知回调url

        return igPayInfo;

	}


	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		// Besides answering true, this asks the SDK to log out the current token. The result comes
		// back through loginCallback.onLoginOutFinish, which clears the stored user.
		IGSDKHelper.logout(activity, token, loginCallback);
		return true;
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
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
		Intent intent = new Intent(activity,IGLoginActivity.class);
		intent.putExtra("IS_LANDSCAPE", landscape);
		// Uses switchUserCallback, so a successful switch goes through the same handler path as a
		// normal login.
		IGSDKHelper.switchUser(activity, intent ,token, switchUserCallback);
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isVisible) {
		this.activity = activity;
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		// Without a logged-in user there is nothing to report, so the call is dropped.
		if (TextUtils.isEmpty(userId))
		{
			return;
		}
		// Runs on a new thread because PlatformApi's submit is called directly inside the task.
		new Thread(new ZlzsExtendDataTask(this,activity,data)).start();
	}
	
	Activity activity;
	
	/**
	 * The Handler is created when the adapter is constructed, so login results are handled on the
	 * thread that built the adapter, not on the SDK callback thread.
	 */
	Handler handler = new ZlzsLoginHandler(this);
	
	IGSDKLoginCallback loginCallback = new ZlzsLoginCallback(this);
	
	IGSDKPayCallback payCallback = new ZlzsPayCallback(this);
	
	IGSDKLoginCallback switchUserCallback = new ZlzsSwitchCallback(this);
	
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		DebugLog.logObject(userId);
		// With no user, the literal text "null" is returned, while an empty or id-less server
		// reply gives a real null.
		if (TextUtils.isEmpty(userId))
		{
			return "null";
		}
		chargeInfo.setUid(userId);
		String result = PlatformApi.getInstance(activity).createOrder(
				chargeInfo, "zlzs");
		try
		{
			if (TextUtils.isEmpty(result))
			{
				return null;
			}
			else
			{
				// For example, a reply of {"order_id":"A1"} returns "A1", and {} returns null.
				JSONObject json = new JSONObject(result);
				if (!json.has("order_id"))
				{
					return null;
				}
				return json.getString("order_id");
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	final private String channelId = "zlzs";
	/**
	 * Static so that ZlzsExtendDataTask and the callbacks can read and replace it. It holds the
	 * MD5 of the SDK user id.
	 */
	static String userId ;
	static long loginStartTime = 0 ;
	String token ;
	String userName ;
	CommonSdkCallBack callBack;

}
