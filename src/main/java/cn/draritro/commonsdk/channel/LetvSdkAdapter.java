/*
 * Adapts the common channel interface to LeGameSDK. init2 stores the activity and callBack, reads
 * the app id and creates the sdk instance that the login, pay, exit and float view calls then use,
 * so it must run first. Callback objects created with the adapter write login results into its
 * fields and report back through callBack. The static uid, set only by a login result, gates role
 * reporting and order creation.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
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

import com.le.legamesdk.LeGameSDK;
import com.le.legamesdk.LeGameSDK.ExitCallback;
import com.le.legamesdk.LeGameSDK.InitCallback;
import com.le.legamesdk.LeGameSDK.LoginCallback;
import com.le.legamesdk.LeGameSDK.PayCallback;
import com.letv.lepaysdk.smart.LePayInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class LetvSdkAdapter implements ChannelSdkApi {

	/**
	 * 渠道代码
	 */
	private final String channelCode = "letv";


	String appId;
	Activity activity;
	CommonSdkCallBack callBack;

	String nickName;
	/**
	 * Set by login2 but not by relogin.
	 */
	static long loginTime = 0;
	/**
	 * 登录用户uid
	 */
	static String uid;

	private LeGameSDK sdk;
	
	/**
	 * @Description 乐视用户id和token
	 */
	String letvUserId = null;
	String accessToken = null;
	
	/**
	 * Created at construction with Handler's no-argument constructor, so the adapter must be built
	 * on a thread that has a Looper; login messages are handled on that thread.
	 */
	Handler handler = new LetvHandler(this);
	private InitCallback initCallback = new LetvInitCallback(this);
	private LoginCallback loginCallback = new LetvLoginCallback(this);
	private PayCallback payCallback = new LetvPayCallback(this);
	private ExitCallback exitCallback = new LetvExitCallback(this);
	
	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		
		appId = PhoneInfoUtil.getRealAppid(activity);
		
		DebugLog.logObject("appId = " + appId);
		
		sdk = LeGameSDK.init(activity, initCallback);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		sdk.login(activity,loginCallback,false);
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;

		LePayInfo payInfo = new LePayInfo(); // 设置需要参数
		payInfo.setLetv_user_access_token(accessToken);
		payInfo.setLetv_user_id(letvUserId);
		payInfo.setNotify_url("http://notify.example/platform_api/letv_notify.php");
		payInfo.setCooperator_order_no(chargeInfo.getOrderId());
		// Integer division drops the fraction, e.g. an amount of 650 gives a price of 6.
		int priceInt = chargeInfo.getAmount() / 100;
		payInfo.setPrice(priceInt + "");
		payInfo.setProduct_name(chargeInfo.getProductName());
		// The description is the coin count followed by the product name, e.g. price 6 with rate
		// 10 gives "60" plus the name.
		int gameCoin = priceInt * chargeInfo.getRate();
		payInfo.setProduct_desc(gameCoin + chargeInfo.getProductName());
		payInfo.setPay_expire("21600");
		String productCodeL = chargeInfo.getProductId() + "";
		payInfo.setProduct_id(productCodeL);
		payInfo.setCurrency("RMB");
		payInfo.setProduct_urls("非null的字符串");
		payInfo.setExtro_info(chargeInfo.getCallBackInfo());

		// 支付接口。
		sdk.pay(activity, payInfo, payCallback);

	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// Always true; the exit callback reports whether the player confirmed.
		sdk.exit(activity, exitCallback);
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean flag) {

	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		sdk.login(activity, loginCallback, true);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean flag) {
		this.activity = activity;
		// Showing the float view maps to sdk.resume and hiding it to sdk.pause.
		if (flag) {
			sdk.resume(activity);
		} else {
			sdk.pause(activity);
		}
	}

	@Override
	public void logout2(Activity activity) {
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
		// Reporting is skipped until a login has set uid; otherwise it runs on a new thread
		// through LetvReportTask.
		if (TextUtils.isEmpty(uid)) {
			return;
		}
		new Thread(new LetvReportTask(this, activity, extendData)).start();

	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// Same flow as the AnGuo adapter: the text "null" without a uid, otherwise the order_id
		// from the platform reply, or null when the reply is empty, lacks order_id or is not JSON.
		DebugLog.logObject(uid);
		if (TextUtils.isEmpty(uid)) {
			return "null";
		}
		JSONObject jsonObj = null;

		chargeInfo.setUid(uid);
		String encryptData = PlatformApi.getInstance(activity).createOrder(chargeInfo, channelCode);
		try {
			if (TextUtils.isEmpty(encryptData)) {
				return null;
			}
			jsonObj = new JSONObject(encryptData);
			if (!jsonObj.has("order_id")) {
				return null;
			}
			return jsonObj.getString("order_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
