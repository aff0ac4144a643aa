/*
 * Adapts the Oppo game center SDK to the common ChannelSdkApi. Login is a chain of callbacks:
 * OppoLoginCallback asks for the token and ssoid, and OppoTokenCallback stores both on this
 * instance and requests user info. OppoUserInfoCallback then logs in to the common platform. The
 * stored ssoid then serves as the user id for createOrder and for the background report, and
 * loginTime feeds that report's elapsed time.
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
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.GameCenterSettings;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OppoSdk implements ChannelSdkApi {

	Activity activity;
	/**
	 * Epoch millis of the latest login2 or relogin call; it is static and read by OppoReportTask.
	 */
	static long loginTime = 0;
	String token;
	String ssoid;
	CommonSdkCallBack callBack;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo sdkInitInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// Element 0 is used as the app id and element 1 as the key; a null array ends init with
		// code -1, and GameCenterSDK is not initialised.
		String[] idKeyMi = cn.draritro.commonsdk.util.PhoneInfoUtil
				.getKeyIdMi(activity);
		
		if (idKeyMi == null) {
			this.callBack.initOnFinish("初始化失败", -1);
		} else {
			String keyMi = idKeyMi[1];
			String appId = idKeyMi[0];
			GameCenterSDK.init(new GameCenterSettings(false, keyMi, appId,
					sdkInitInfo.isDebug(), !sdkInitInfo.isLandScape()),
					activity);
			// Success is reported as soon as GameCenterSDK.init returns, without waiting for any
			// result.
			this.callBack.initOnFinish("初始化成功", 0);
		}
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
		this.activity = activity;
		// Sets the shared isFirst flag, which the report tasks also set after each submission.
		PhoneInfoUtil.isFirst = true;
		loginTime = System.currentTimeMillis();
		GameCenterSDK.getInstance().doLogin(this.activity,
				new OppoLoginCallback(this));
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		// The amount is passed unchanged, together with the order id and the callback info.
		PayInfo payInfo = new PayInfo(chargeInfo.getOrderId(),
				chargeInfo.getCallBackInfo(), chargeInfo.getAmount());
		payInfo.setProductDesc(CommonUtils.chooseNonEmpty(
				chargeInfo.getProductName(), chargeInfo.getDes()));
		payInfo.setProductName(chargeInfo.getProductName());
		payInfo.setCallbackUrl("http://api.example/platform_api/?channel=oppo&ac=notify");

		GameCenterSDK.getInstance().doPay(activity, payInfo,
				new OppoPayCallback(this));
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		// Starts the game center exit flow at once and reports exit as available.
		GameCenterSDK.getInstance().onExit(this.activity,
				new OppoExitCallback(this));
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
		loginTime = System.currentTimeMillis();
		login2(activity, sdkLoginInfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		// Visible maps to GameCenterSDK.onResume and hidden to onPause; the activity field is not
		// updated here.
		if (visible) {
			GameCenterSDK.getInstance().onResume(activity);
		} else {
			GameCenterSDK.getInstance().onPause();
		}
	}

	@Override
	public void logout2(Activity activity) {
		// Ends the whole game process; token and ssoid are not cleared.
		AppUtil.exitGameProcess(activity);
	}

	/**
	 * Called on OppoReportTask's background thread; builds the report from the app id, server
	 * name, role name and role level and leaves the result to OppoReportCallback.
	 */
	public void reportUserGameInfo(Activity activity, CommonSdkExtendData extendData) {
	      ReportUserGameInfoParam param = new ReportUserGameInfoParam(
	    		  PhoneInfoUtil.getAppId(activity)+"", 
	    		  extendData.getServceName(),
	    		  extendData.getRoleName(),
	    		  extendData.getRoleLevel());
	      GameCenterSDK.getInstance().doReportUserGameInfoData(param,
					new OppoReportCallback(this));
	}

	@Override
	public void submitExtendData2(final Activity activity,
			final CommonSdkExtendData extendData) {
		// No login check is made here, so the task runs even while ssoid is still null.
		new Thread(new OppoReportTask(this, activity, extendData)).start();

	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// 如果没登录，不允许登录过去
		if (ssoid == null || TextUtils.isEmpty(ssoid)) {
			// Without an ssoid, the text "null" is returned; a null reference means the platform
			// reply was empty, had no order_id or was not valid JSON.
			return "null";
		}
		chargeInfo.setUid(ssoid);
		String data = PlatformApi.getInstance(activity).createOrder(chargeInfo,
				"oppo");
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

}
