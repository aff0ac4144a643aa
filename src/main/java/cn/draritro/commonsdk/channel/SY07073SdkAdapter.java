/*
 * Adapts the second channel SDK to ChannelSdkApi. init2 reads the partner id and app key. login2
 * and relogin call the SDK, whose callbacks store the username and token and start
 * SY07073VerifyTask. That task signs them with the app key, asks the server, sets the static
 * userId and messages handler to finish or fail the login. createOrder, charge and
 * submitExtendData2 then use that state, and results go to the callBack saved by init2.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Dialog;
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

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SY07073API;

public class SY07073SdkAdapter implements ChannelSdkApi {
	private final String channelId = "07073";

	int partnerId;
	String appKey;
	String username;
	String token;

	CommonSdkCallBack callBack;
	static long loginStartTime = 0;
	Activity activity;
	/**
	 * Static, so it is shared by every adapter instance; only the verify task sets it, from the
	 * server's uid.
	 */
	static String userId;
	/**
	 * Set by the verify task when its progress dialog opens and closed when the result arrives.
	 */
	Dialog verifyDialog;

	Handler handler = new SY07073LoginHandler(this);

	@Override
	public void init2(Activity activity, CommonSdkInitInfo info,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		partnerId = PhoneInfoUtil.get07073CId(this.activity);
		appKey = PhoneInfoUtil.get07073Key(this.activity);
		SY07073API.getInstance().init(this.activity, new SY07073InitCallback(this));
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		DebugLog.logObject("登陆开始--");
		SY07073API.getInstance().login(this.activity,
				new SY07073LoginCallback(this));
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		DebugLog.logObject(userId);
		if (TextUtils.isEmpty(userId)) {
			// Returns the text "null" while no user is verified; an empty or unparseable server
			// reply returns a real null.
			return "null";
		}
		chargeInfo.setUid(userId);
		String orderId = PlatformApi.getInstance(activity).createOrder(
				chargeInfo, "07073");
		try {
			if (!TextUtils.isEmpty(orderId)) {
				JSONObject result = new JSONObject(orderId);
				if (result.has("order_id")) {
					return result.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		int serverID = 0;
		try {
			// A non-numeric server id, e.g. "s1", leaves 0.
			serverID = Integer.parseInt(chargeInfo.getServerId());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// Sends the stored username and token with the amount divided by 100 and the URL-encoded
		// callback info.
		SY07073API.getInstance().pay(this.activity, new SY07073PayCallback(this),
				username, token, serverID, chargeInfo.getAmount() / 100,
				URLEncoder.encode(chargeInfo.getCallBackInfo()));
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Switching accounts reuses the stored credentials; SY07073SwitchAccountCallback repeats
		// the login verification.
		SY07073API.getInstance().switchAccount(this.activity,
				new SY07073SwitchAccountCallback(this), username, token);
	}

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// Opens the SDK exit flow as a side effect and always reports true.
		SY07073API.getInstance().exitSDK(this.activity, new SY07073ExitCallback(this));
		return true;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean floatViewVisble) {
		this.activity = activity;
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
		// Role data is sent only after verification has set a user id.
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		new Thread(new SY07073RoleLoadTask(this, activity, extendData)).start();
	}

	@Override
	public void setDebugMode(boolean enable) {
	}
}
