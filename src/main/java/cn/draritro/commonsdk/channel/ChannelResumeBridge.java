/*
 * Adapts the common channel interface to the AnGuo SDK, forwarding each call to AnGuoManager or
 * AGPlatFormManager with a small callback object that reports back through callBack. Activity,
 * uid, login time and last role data are static, so the callbacks, the report task and the static
 * lifecycle hooks read whatever the latest call stored. init2 must run first because it stores
 * callBack, and uid, set only by a successful login, gates the float view, role reporting and
 * order creation.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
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

import com.anguotech.sdk.bean.PayInfo;
import com.anguotech.sdk.manager.AnGuoManager;
import com.anguotech.xsdk.AGPlatFormManager;
import com.anguotech.xsdk.bean.AGRolerInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 安果渠道Adapter
 * 
 */
public class ChannelResumeBridge implements ChannelSdkApi {
	/**
	 * 渠道代码
	 */
	private final String channelCode = "kuaiyong1";
	/**
	 * Overwritten by most interface methods; the static lifecycle hooks pass whichever activity
	 * was stored last, which is null before the first such call.
	 */
	static Activity activity;
	CommonSdkCallBack callBack;
	String userName;
	/**
	 * Set at each login2; the report task subtracts it from the current time to get the online
	 * time.
	 */
	static long loginTime = 0;
	/**
	 * 登录用户uid
	 */
	static String uid;  
	/**
	 * Holds the role data last passed to setRoleData; the exit callback resends it when it is not
	 * null.
	 */
	static CommonSdkExtendData extendData;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		ChannelResumeBridge.activity = activity;
		this.callBack = callBack;
		AnGuoManager.Instance().Init(activity,
				PhoneInfoUtil.getAppkey(activity), new AnGuoInitCallback(this));
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		ChannelResumeBridge.activity = activity;
		// relogin also reaches this line, so the online-time clock restarts on every login
		// attempt.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;

		DebugLog.logObject("登陆开始--");
		AnGuoManager.Instance().Login(new AnGuoLoginCallback(this));
	}

	
	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		ChannelResumeBridge.activity = activity;
		PayInfo payInfo = new PayInfo();
		payInfo.setGame(PhoneInfoUtil.getAppId(activity) + "");
		payInfo.setDealSeq(chargeInfo.getOrderId());
		// Amount is divided by 100 as a float, e.g. 650 becomes a fee of 6.5.
		payInfo.setFee(Float.valueOf(chargeInfo.getAmount() / 100f));
		payInfo.setSubject(chargeInfo.getProductName());
		payInfo.setGameUserServer(chargeInfo.getServerName());
		// starting pay
		AnGuoManager.Instance().Pay(payInfo, new AnGuoPayCallback(this));
	}

	/**
	 * 调用渠道sdk退出游戏
	 */
	@Override
	public boolean isExitAvailable(Activity activity) {
		ChannelResumeBridge.activity = activity;
		// Always returns true; the AnGuo exit flow and its callback decide what the game is told.
		AGPlatFormManager.getInstance().Exit(activity,
				new AnGuoExitCallback(this));
		return true;
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		ChannelResumeBridge.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		ChannelResumeBridge.activity = activity;
		login2(activity, loginInfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		ChannelResumeBridge.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean flag) {
		ChannelResumeBridge.activity = activity;
		// No float bubble is shown before login or after logout, while uid is empty.
		if (TextUtils.isEmpty(uid)) {
			return;
		}
		if (flag) {
			AnGuoManager.Instance().isShowBobble(ChannelResumeBridge.activity,
					true);
		} else {
			AnGuoManager.Instance().isShowBobble(ChannelResumeBridge.activity,
					false);
		}
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		ChannelResumeBridge.activity = activity;
		return false;
	}

	public void onDestroy(Activity activity) {
		ChannelResumeBridge.activity = activity;
		AGPlatFormManager.getInstance().OnDestory(ChannelResumeBridge.activity);
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		// Without a logged-in uid nothing is reported; otherwise the submit runs on a new thread
		// rather than the caller's.
		if (TextUtils.isEmpty(uid)) {
			return;
		}
		new Thread(new AnGuoReportTask(this, activity, data)).start();
	}

	/**
	 * Stores the data as the last role data, copies role and server fields into an AGRolerInfo
	 * with a fixed party value, and passes the given type to the SDK; the report task uses 16 and
	 * the exit callback 17.
	 */
	static void setRoleData(Activity activity,
			CommonSdkExtendData extendData, int type) {
		ChannelResumeBridge.extendData = extendData;
		AGRolerInfo rolerInfo = new AGRolerInfo();
		rolerInfo.setRole_Id(extendData.getRoleId());
		rolerInfo.setRole_Name(extendData.getRoleName());
		rolerInfo.setRole_Grade(extendData.getRoleLevel());
		rolerInfo.setRole_Balance(extendData.getUserMoney());
		rolerInfo.setRole_Vip(extendData.getVipLevel());
		rolerInfo.setRole_UserParty("无");
		rolerInfo.setServer_Name(extendData.getServceName());
		rolerInfo.setServer_Id(extendData.getServceId());

		AGPlatFormManager.getInstance().SetRoleData(activity, type, rolerInfo);
	}

	@Override
	public void logout2(Activity activity) {
		ChannelResumeBridge.activity = activity;
		AnGuoManager.Instance().Logout();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// Without a uid this returns the text "null" rather than null. Otherwise it stamps the uid
		// onto the charge info, asks the platform API for an order under the channel code, and
		// returns order_id from the JSON reply, e.g. {"order_id":"A1"} gives "A1"; an empty reply,
		// one without order_id or unparsable JSON gives null.
		DebugLog.logObject(uid);
		if (TextUtils.isEmpty(uid)) {
			return "null";
		}
		JSONObject jsonObj = null;

		chargeInfo.setUid(uid);
		String encryptData = PlatformApi.getInstance(activity).createOrder(
				chargeInfo, channelCode);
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

	/************************** 生命周期回调方法 *************************/

	public static void onPause() {
		// Each lifecycle hook except onNewIntent passes the last stored activity, so an instance
		// method must have run first.
		AGPlatFormManager.getInstance().OnPause(ChannelResumeBridge.activity);
	}

	public static void onStop() {
		AGPlatFormManager.getInstance().OnStop(ChannelResumeBridge.activity);
	}

	public static void onRestart() {
		AGPlatFormManager.getInstance().OnReStart(ChannelResumeBridge.activity);
	}

	public static void resumeSdk() {
		AGPlatFormManager.getInstance().OnResume(ChannelResumeBridge.activity);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		AGPlatFormManager.getInstance().OnActivityResult(ChannelResumeBridge.activity, requestCode, resultCode,
				data);
	}

	public static void onNewIntent(Intent intent) {
		AGPlatFormManager.getInstance().OnNewIntent(intent);
	}

}
