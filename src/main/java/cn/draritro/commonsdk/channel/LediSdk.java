/*
 * Adapts the Ledi SDK to the common ChannelSdkApi. init2 builds four listener objects that keep a
 * reference back to this instance and hands the login and load listeners to Operate.init. The
 * login listener later fills token, uid and initialized, which login2, charge, submitExtendData2
 * and createOrder read. Every entry point except setDebugMode first replaces the stored activity,
 * so the listeners use whichever activity was passed last.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.text.TextUtils;
import android.widget.Toast;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ledi.floatwindow.util.FloatView.KeyBackListener;
import com.ledi.util.CallbackListener;
import com.ledi.util.Conet;
import com.ledi.util.LoadPayCallBackLinstener;
import com.ledi.util.Operate;
import com.ledi.util.PayCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class LediSdk implements ChannelSdkApi {

	Activity activity;
	CommonSdkCallBack callBack;

	public String token;
	/**
	 * Set to the Ledi user name by LediLoginCallback; while it is null or empty, charge shows a
	 * toast, submitExtendData2 does nothing and createOrder returns the text "null".
	 */
	public String uid;
	/**
	 * Starts as true and is replaced by the init result, so login2 is blocked only after Ledi
	 * reports a failed init.
	 */
	public boolean initialized = true;
	private LoadPayCallBackLinstener loadCallback;
	private PayCallBack payCallback;
	KeyBackListener keyBackListener;
	private CallbackListener loginCallback;
	private final String channelId = "44755";
	/**
	 * Epoch millis of the last login2 call, read by LediReportTask; it is static, so all LediSdk
	 * instances share it.
	 */
	static long loginTime = 0L;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo sdkInitInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;

		// Each listener keeps this instance as its outer reference, which it uses to reach
		// activity, callBack and the session fields.
		loadCallback = new LediLoadCallback(this);
		payCallback = new LediPayCallback(this);
		keyBackListener = new LediKeyBackListener(this);
		loginCallback = new LediLoginCallback(this);
		String gameId = PhoneInfoUtil.getAppId(activity) + "";
		DebugLog.logObject("gameId = " + gameId);
		String mainActivity = PhoneInfoUtil.getRealLauChAcivity(activity);
		Operate.init(activity, gameId, getAppPackageName(this.activity), mainActivity, loginCallback, loadCallback);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		if (initialized) {
			Operate.startMain(this.activity);
		}
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		if (null == this.uid || this.uid.equals("")) {
			Toast.makeText(this.activity, "请先登录，再尝试支付", Toast.LENGTH_SHORT).show();
		} else {
			// The amount is divided by 100 before payment, so 600 is passed as 6.
			Operate.payMoney(this.activity, Conet.sid, chargeInfo.getAmount() / 100, chargeInfo.getCallBackInfo(),
					payCallback);
		}
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean debug) {

	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
		this.activity = activity;
		// Goes through login2, so loginTime is reset and the initialized check applies.
		login2(this.activity, sdkLoginInfo);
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
	public void logout2(Activity activity) {
		this.activity = activity;
		// Only the float view is removed; uid and token keep their values.
		Operate.destoryFloatView(this.activity);
	}

	@Override
	public void submitExtendData2(Activity activity, final CommonSdkExtendData extendData) {
		this.activity = activity;
		if (TextUtils.isEmpty(this.uid)) {
			return;
		}
		// Reporting runs on a new thread, which prepares its own Looper for the platform call.
		new Thread(new LediReportTask(this, extendData)).start();
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		this.activity = activity;
		// 如果没登录，不允许登录过去
		DebugLog.logObject(uid);
		// Without a login, the text "null" is returned; an empty reply, a reply without order_id
		// or invalid JSON returns a null reference instead.
		if (TextUtils.isEmpty(uid)) {
			return "null";
		}
		chargeInfo.setUid(uid);
		String data = PlatformApi.getInstance(activity).createOrder(chargeInfo, channelId);
		try {
			if (TextUtils.isEmpty(data)) {
				return null;
			} else {
				JSONObject json = new JSONObject(data);
				if (json.has("order_id")) {
					return json.getString("order_id");
				} else {
					return null;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Looks up the package name through the package manager and returns an empty string if the
	 * lookup throws NameNotFoundException.
	 */
	private String getAppPackageName(Activity activity) {
		String packageName = "";
		try {
			PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			packageName = packageInfo.packageName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageName;
	}
}
