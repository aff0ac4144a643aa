/*
 * Connects the common SDK interface to the ChangMeng platform. init2 reads a channel id from the
 * channel.txt asset and starts the platform with a ChangMengListener. That listener later reports
 * init, login and payment outcomes through the stored callBack. login2 and relogin hand control to
 * the platform's own login, and charge passes the prepared order to its third-party payment. The
 * static userId, filled in by the listener, gates order creation and extended-data upload.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.changmeng.sdk.ChangMengPlatform;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 长梦
 * 
 */
public class ChangMengSdkAdapter implements ChannelSdkApi {
	private final String channelKey = "cm";
	CommonSdkCallBack callBack;
	static long startTime = 0L;
	static String userId;
	/**
	 * Stays null if channel.txt is missing or empty, and is then passed to the platform as is.
	 */
	String channelId;
	Activity activity;
	String userName;

	@Override
	public void init2(Activity context, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = context;
		// Set before init so ChangMengListener can report through it once the platform calls back.
		this.callBack = callBack;
		BufferedReader bufReader = null;
		try {
			InputStreamReader inputReader = new InputStreamReader(activity
					.getResources().getAssets().open("channel.txt"));
			bufReader = new BufferedReader(inputReader);
			String line = "";
			String Result = "";
			// Lines are joined with no separator, so a file with "12" and "34" on two lines yields
			// "1234".
			while ((line = bufReader.readLine()) != null)
				Result += line;
			if (!Result.equals(""))
				channelId = Result;
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bufReader != null) {
				try {
					bufReader.close();
				} catch (IOException e) {
				}
			}
		}
		// 长梦
		ChangMengPlatform.getInstance().setDebug(false);// false:非调试状态
		ChangMengPlatform.getInstance().init(context, channelId,
				new ChangMengListener(this));
	}

	@Override
	public void login2(Activity context, CommonSdkLoginInfo loginInfo) {
		this.activity = context;
		startTime = System.currentTimeMillis();
		ChangMengPlatform.getInstance().Login();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,
			Activity activity) {
		DebugLog.logObject(userId);
		// Returns the string "null" when no user has logged in. An empty reply, a missing
		// order_id, or bad JSON gives a real null.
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
		// Evaluates as (amount / 100 * rate) turned into text, followed by the product name. The
		// price argument below is amount / 100 as text.
		String desc = chargeInfo.getAmount()/100 * chargeInfo.getRate()+"" + chargeInfo.getProductName();// 商品描述
		ChangMengPlatform.getInstance().ThirdPay(
				PhoneInfoUtil.getAppName(activity), chargeInfo.getProductName(),
				desc, chargeInfo.getAmount()/100 + "", chargeInfo.getOrderId(),
				chargeInfo.getCallBackInfo());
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
		// Logs out of the platform before starting a fresh login, which also resets startTime.
		ChangMengPlatform.getInstance().Logout();
		login2(activity, loginInfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity context) {
		this.activity = context;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity context, boolean isVisible) {
		this.activity = context;

	}

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void submitExtendData2(Activity context,
			CommonSdkExtendData extendData) {
		// Upload is skipped until a login has stored a user id; the report then runs on its own
		// thread.
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		new Thread(new ChangMengReportTask(this, context, extendData)).start();
	}

	/**
	 * Static helpers that forward role data to the platform's level-up and role-creation records;
	 * they use no adapter state.
	 */
	public static void roleLevelUpRecord(Activity activity,
			CommonSdkExtendData extendData) {
		ChangMengPlatform.getInstance().RoleLevelUpgradeRecord( //角色升级记录
				extendData.getRoleLevel());
	}

	public static void createRoleRecord(Activity activity,
			CommonSdkExtendData extendData) {
		// 长梦 创建角色记录
		ChangMengPlatform.getInstance().CreateRoleRecord(extendData.getRoleName());
	}

	@Override
	public boolean isSwitchAccountSupported(Activity context) {
		// Logs the player out of the platform as a side effect before answering true.
		ChangMengPlatform.getInstance().Logout();
		return true;
	}
}
