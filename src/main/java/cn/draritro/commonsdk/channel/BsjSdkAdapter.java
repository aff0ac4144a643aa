/*
 * Connects the common SDK interface to the Fulibao SDK. login2 opens the Fulibao login window and
 * records a start time, and createOrder asks the platform server for an order id. charge sends a
 * Fulibao order request first; OrderCreateListener later reads the stored chargeInfo to open
 * payment. The static userId gates order creation and extended-data upload, and loginStartTime
 * feeds the play time that ExtendDataUploadTask sends.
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

import com.benshouji.fulibaoandroidsdk.Api;
import com.benshouji.fulibaoandroidsdk.FulibaoSdk;
import com.benshouji.fulibaoandroidsdk.MsgCpOrderResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fulibao SDK 渠道接入
 * 
 */
public class BsjSdkAdapter implements ChannelSdkApi{
	private final String channelKey = "bsj";
	CommonSdkCallBack callBack;
	/**
	 * Static so that ExtendDataUploadTask can read it; login2 resets it on every login.
	 */
	static long loginStartTime = 0L;
	static String userId;
	String accountName;
	Activity activity;
	CommonSdkChargeInfo chargeInfo;
	@Override
	public void init2(Activity context, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = context;
		this.callBack = callBack;
		// Reports success at once without any Fulibao setup, so the callback passed in must not be
		// null.
		this.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login2(Activity context, CommonSdkLoginInfo loginInfo) {
		this.activity = context;
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		DebugLog.logObject("登陆开始--");
		FulibaoSdk.showLoginWindow(context, new BsjLoginListener(this));
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,
			Activity activity) {
		DebugLog.logObject(userId);
		// Without a logged-in user this returns the four-letter string "null", not a null
		// reference. An empty server reply, a reply without order_id, or unparsable JSON each give
		// a real null.
		if (!TextUtils.isEmpty(userId)) {
			chargeInfo.setUid(userId);
		} else {
			return "null";
		}
		PlatformApi api = PlatformApi.getInstance(activity);
		String rString = api.createOrder(chargeInfo, channelKey);
		try {
			if (TextUtils.isEmpty(rString)) {
				return null;
			}
			JSONObject jObj = new JSONObject(rString);
			if (jObj.has("order_id")) {
				return jObj.getString("order_id");
			} else {
				return null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void charge(Activity context, CommonSdkChargeInfo chargeInfo) {
		this.activity = context;
		// Kept so OrderCreateListener can build the payment parameters when the order request
		// answers.
		this.chargeInfo = chargeInfo;
		com.benshouji.fulibaoandroidsdk.MsgCpOrderRequest msg = new com.benshouji.fulibaoandroidsdk.MsgCpOrderRequest();
		msg.sdkuid = userId;
		int serverId= 1;
		try {
			// A server id that is not a plain integer, such as "s2", leaves the default of 1.
			serverId = Integer.parseInt(chargeInfo.getServerId());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		msg.serverid = serverId;
		msg.itemid = 1;
		msg.itemcount = 1;//商品数量
		msg.amount = chargeInfo.getAmount()/100;//订单金额
		Api.requestSeq(context, new OrderCreateListener(this),
				MsgCpOrderResponse.class, msg);
	}

	@Override
	public boolean isExitAvailable(Activity context) {
		this.activity = context;
		return false;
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
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login2(activity, loginInfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity context) {
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity context, boolean isVisible) {
		this.activity = context;
	}

	@Override
	public void logout2(Activity activity) {
	}

	@Override
	public void submitExtendData2(Activity context,
			CommonSdkExtendData extendData) {
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		new Thread(new ExtendDataUploadTask(this, context, extendData)).start();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity context) {
		this.activity = context;
		// Asking this also logs the user off the Fulibao SDK before it answers true.
		FulibaoSdk.logoff(context);
		return true;
	}
}
