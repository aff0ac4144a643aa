/*
 * Adapts the Matrix game-center SDK to ChannelSdkApi. init2 must run first: it stores the activity
 * and callback, initializes Matrix and reads the orientation and debug flags. startLogin hands the
 * result to QihooLoginCallback, which parses the token and starts QihooUserInfoTask; that task
 * reports the login and then calls startAntiAddiction. The package-private fields activity,
 * callBack, accessToken, userInfoTask and progressDialog are shared state read and written by
 * those helper classes. Most API methods only record the latest activity.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.entry.QihooUserInfo;
import cn.draritro.commonsdk.util.DebugLog;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.json.JSONObject;

public class QihooSdk implements ChannelSdkApi {

	private final String channel = "360socialdata";
	/**
	 * Game callback stored in init2; the helper classes report login results through it.
	 */
	CommonSdkCallBack callBack;
	/**
	 * Latest activity passed to any API method; toasts, dialogs and SDK intents all use it, so it
	 * must be set before they run.
	 */
	Activity activity;
	private static long lastLoginTime = 0;
	/** 是否为横屏 */
	private boolean landscape = false;
	/**
	 * 是否打开360SDK调试日志
	 */
	private boolean debug = false;
	/**
	 * Set by QihooLoginCallback from the login result; QihooUserInfoTask reads it both for the
	 * user lookup and for the anti-addiction query.
	 */
	protected String accessToken = null;
	/**
	 * 当前登录用户信息
	 */
	protected QihooUserInfo userInfo;

	/**
	 * 360SDK登录接口的回调
	 */
	private IDispatcherCallback loginCallback = new QihooLoginCallback(this);

	// 请求用户信息的异步任务
	QihooUserInfoTask userInfoTask;
	/**
	 * 登录验证的进度对话框
	 */
	ProgressDialog progressDialog;

	/**
	 * Receives the result of the exit dialog launched from isExitAvailable.
	 */
	private IDispatcherCallback exitCallback = new QihooExitCallback(this);


	@Override
	public void init2(Activity act, CommonSdkInitInfo info,
			CommonSdkCallBack callBack) {
		activity = act;
		this.callBack = callBack;

		Matrix.init(activity);
		landscape = info.isLandScape();
		debug = info.isDebug();
		// Success is reported synchronously with code 0 right after Matrix.init.
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login2(Activity act, CommonSdkLoginInfo info) {
		activity = act;
		// Only the activity is taken from the arguments; the orientation used for login comes from
		// init2.
		startLogin();
	}

	/**
	 * [登录接口] 执行360SDK登录接口
	 */
	protected void startLogin() {
		Intent i = buildLoginIntent(landscape);
		Matrix.execute(activity, i, loginCallback);

	}

	/**
	 * Returns true and toasts the raw result when it parses as JSON and errno is -1 or missing,
	 * since optInt falls back to -1; text that is not JSON returns false, so login handling
	 * continues.
	 */
	boolean showErrorToast(String result) {
		try {
			JSONObject obj = new JSONObject(result);
			if (-1 == obj.optInt("errno", -1)) {
				Toast.makeText(activity, result, Toast.LENGTH_LONG).show();
				return true;
			}
		} catch (Exception e) {
			return false;
		}

		return false;
	}

	/**
	 * Walks data.user_login_res.data.accessinfo.user_me and parses that object; a missing level
	 * throws, is caught and yields null.
	 */
	QihooUserInfo parseUserInfo(String result) {
		QihooUserInfo userInfo = null;
		try {
			JSONObject obj = new JSONObject(result);
			JSONObject data = obj.getJSONObject("data");
			data = data.getJSONObject("user_login_res").getJSONObject("data");
			data = data.getJSONObject("accessinfo").getJSONObject("user_me");
			userInfo = QihooUserInfo.parseUserInfo(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userInfo;
	}

	/**
	 * Reads data.access_token; returns null when the result is not JSON or either key is missing.
	 */
	String parseAccessToken(String result) {
		String accessToken = null;

		try {
			JSONObject obj = new JSONObject(result);
			JSONObject data = obj.getJSONObject("data");
			accessToken = data.getString("access_token");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return accessToken;
	}

	/**
	 * Login intent for ContainerActivity, run through Matrix.execute; the orientation and debug
	 * flags are the values read in init2.
	 */
	private Intent buildLoginIntent(boolean landscape) {
		Intent i = new Intent(activity, ContainerActivity.class);
		// 界面相关参数，360SDK界面是否以横屏显示。
		i.putExtra("screen_orientation", landscape);
		i.putExtra("function_code", 257);
		// 必需参数，标题栏中是否显示关闭按钮，false为屏蔽按钮。
		i.putExtra("login_show_close_icon", true);
		// true 支持离线帐号登录，false 不支持离线帐号登录
		i.putExtra("support_offline", false);
		i.putExtra("show_autologin_switch", true);
		i.putExtra("hide_wellcom", false);
		i.putExtra("autologin_noui", false);
		i.putExtra("show_dlg_on_failed_autologin", false);
		// The debug flag from init2 is forwarded under the social_share_debug key.
		i.putExtra("social_share_debug", debug);
		return i;
	}

	@Override
	public void charge(Activity act, CommonSdkChargeInfo info) {
		activity = act;
	}

	/**
	 * Opens the SDK exit dialog and returns true right away; the user's choice arrives later in
	 * QihooExitCallback.
	 */
	@Override
	public boolean isExitAvailable(Activity act) {
		activity = act;
		Bundle extras = new Bundle();
		extras.putBoolean("screen_orientation", landscape);
		extras.putInt("function_code", 2050);
		extras.putString("ui_background_pictrue", "");

		Intent i = new Intent(activity, ContainerActivity.class);
		i.putExtras(extras);
		Matrix.invokeActivity(activity, i, exitCallback);
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity act) {
		activity = act;
		return false;
	}

	@Override
	public void setDebugMode(boolean debug) {

	}

	@Override
	public void relogin(Activity act, CommonSdkLoginInfo info) {
		activity = act;
	}

	@Override
	public boolean isAccountCenterSupported(Activity act) {
		activity = act;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity act, boolean visible) {
		activity = act;
	}

	@Override
	public void logout2(Activity act) {
		activity = act;
		// Matrix is torn down using the most recent activity.
		Matrix.destroy(activity);
	}

	@Override
	public void submitExtendData2(Activity act, CommonSdkExtendData extendData) {
		activity = act;
	}

	@Override
	public boolean isSwitchAccountSupported(Activity act) {
		activity = act;
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity act) {
		activity = act;
		return null;
	}

	/**
	 * Shows a login-required toast and returns false for a null or invalid user.
	 */
	private boolean checkLoggedIn(QihooUserInfo userInfo) {
		if (null == userInfo || !userInfo.isValid()) {
			Toast.makeText(activity, "需要登录才能执行此操作", Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

	/**
	 * Called after a successful user lookup; for a valid user it launches the anti-addiction
	 * query, whose result goes to QihooAntiAddictionCallback.
	 */
	protected void startAntiAddiction(final String accessToken,
			final QihooUserInfo userInfo) {
		if (!checkLoggedIn(userInfo)) {
			return;
		}
		DebugLog.logObject("调用防沉迷");
		// checkLoggedIn has already rejected a null user, so the id branch is the one taken here.
		Intent i = buildAntiAddictionIntent(accessToken,
				null != userInfo ? userInfo.getId() : null);
		// 执行360SDK的防沉迷查询接口
		IDispatcherCallback callback = new QihooAntiAddictionCallback(this);
		Matrix.execute(activity, i, callback);
	}

	/**
	 * Packs the token, user id and function_code 2052 into a bundle on an intent for
	 * ContainerActivity.
	 */
	private Intent buildAntiAddictionIntent(String accessToken, String qid) {
		// 查询所用的 access_token 和 qihooUserId
		Bundle initIntentData = new Bundle();
		initIntentData.putString("access_token", accessToken);
		initIntentData.putString("qihoo_user_id", qid);
		initIntentData.putInt("function_code", 2052);
		Intent antiAddictionIntent = new Intent(activity, ContainerActivity.class);
		antiAddictionIntent.putExtras(initIntentData);
		return antiAddictionIntent;
	}

}
