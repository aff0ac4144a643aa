/*
 * Adapts the common channel interface onto the Matrix SDK. init2 stores the activity, orientation
 * and callback and then starts Matrix. Login, account switch, exit, charge and verification each
 * build an Intent for ContainerActivity with its own function_code and hand it to Matrix along
 * with a callback object. onLoginResult parses a login reply, keeps the static tokenInfo and
 * session data, then finishes through LoginHelper. Charge and verification read tokenInfo and the
 * shared login userId, so they need a successful login first, and every intent builder reads
 * landScape, which init2 sets.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.entry.TokenInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 360 SDK adapter
 */
public class Channel360Adapter implements ChannelSdkApi {

	/**
	 * Channel tag written into the session JSON and passed to LoginHelper and
	 * PlatformApi.createOrder.
	 */
	private final String channelCode = "360";
	/**
	 * Most entry points overwrite this field, and the intent builders use it as the Intent
	 * context, so each builder uses whichever activity called in last.
	 */
	Activity activity;
	/**
	 * Only a login reply with errno 0 sets this. buildChargeIntent and isPayAvailable read it, and
	 * being static it is shared by every instance.
	 */
	private static TokenInfo tokenInfo;  // 会话的accessToken
	CommonSdkCallBack callBack;
	/**
	 * Set in init2 and read by the login, switch, charge and exit builders; false gives portrait.
	 */
	private static boolean landScape;
	/**
	 * 登陆触发的时间
	 */
	static long loginStartTime = 0;

	/**
	 * Handed to LoginHelper.loginWithHandler once a login reply succeeds.
	 */
	private Handler handler = new Channel360Handler(this);

	/**
	 * 登录回调
	 */
	private IDispatcherCallback loginCallback = new LoginCallback(this);

	/**
	 * matrix切换账号回调接口
	 */
	private IDispatcherCallback reloginCallback = new ReloginCallback(this);

	/**
	 * 退出界面
	 */
	private IDispatcherCallback exitCallback = new ExitDispatcherCallback(this);

	/**
	 * Reports success with code 0 right after Matrix.init returns, without waiting on any Matrix
	 * result.
	 */
	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		landScape = initInfo.isLandScape();
		this.callBack = callBack;
		Matrix.init(activity);
		callBack.initOnFinish("初始化成功", 0);
	}

	/**
	 * The activity is stored before buildLoginIntent runs because the builder reads the field, not
	 * this parameter.
	 */
	@Override
	public void login2(Activity context, CommonSdkLoginInfo loginInfo) {
		activity = context;
		PhoneInfoUtil.isFirst = true;
		loginStartTime = System.currentTimeMillis(); // 启动计时器

		Matrix.invokeActivity(context, buildLoginIntent(), loginCallback);

	}

	private Intent buildLoginIntent() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", landScape); // 可选，受支持的方向，true为横屏，不传或者为false是竖屏
		bundle.putBoolean("login_bg_transparent", true);
		// 以上设置则登录过程显示带loading的透明界面，否则为无loading的透明界面
		bundle.putString("response_type", "code");
		// function_code picks the Matrix screen; buildSwitchIntent sends 258 with otherwise
		// identical extras.
		bundle.putInt("function_code", 257);

		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Numbers are sent as strings, so an amount of 600 with rate 10 becomes "600" and "10".
	 */
	protected Intent buildChargeIntent(CommonSdkChargeInfo chargeInfo) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", landScape);

		bundle.putString("access_token", tokenInfo.getAccessToken()); // 必须，登录或切换账号后获取到的access_token。充值接口自动校验access_token，如果不合法,则弹出登录界面，让用户重新登录。
		bundle.putString("qihoo_user_id", CommonBackLoginInfo.getInstance().userId); // 必须，360账户的id。设置qihoo_user_id，充值时只允许使用该qihoo_user_id对应的360账户登录。

		bundle.putString("amount", chargeInfo.getAmount() + ""); // 必须，充值金额，人民币的最小货币单位，RMB1元换算为10角，1角换算为10分
		bundle.putString("rate", chargeInfo.getRate() + ""); // 可选，商户自身的游戏款与人民币的兑换比率。默认是10。例如：游戏中有“金币”，则10金币=1人民币，则配置此参数为10.
																										// 则用户看到的充值界面的游戏币单位为：金币
		bundle.putString("product_name", chargeInfo.getProductName()); // 必须，productName带有至少两个汉字的中文字符串

		bundle.putString("product_id", chargeInfo.getProductId()); // 必须，360指定的商品id

		bundle.putString("notify_uri", "http://netgame.platform.example/platform_api/?channel=360&ac=notify"); // 可选。通知游戏发货url。如果传递此参数，则替换控制台设置的游戏发货url。
																								// 此参数除了能换游戏产品发货网址外，不能改变游戏产品的其它配置。
		bundle.putString("app_name",PhoneInfoUtil.getGameName(activity)); // 必须，应用名称

		bundle.putString("app_user_name", chargeInfo.getRoleName()); // 可选，App显示用户名称。
		bundle.putString("app_user_id", chargeInfo.getRoleId()); // 可选，game_uid
		bundle.putString("app_ext_1", chargeInfo.getCallBackInfo()); // 可选，游戏透传参数
		bundle.putString("app_order_id", chargeInfo.getOrderId()); // 可选，游戏订单号
		Intent it = new Intent(activity, ContainerActivity.class);

		// Although this one is put directly on the Intent rather than in the bundle, putExtras
		// merges the bundle into the same extras.
		it.putExtra("function_code", 1025);
		it.putExtras(bundle);
		return it;
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;

		// Each charge gets a new ChargeCallback bound to this adapter.
		Matrix.invokeActivity(activity, buildChargeIntent(chargeInfo), new ChargeCallback(this));
	}

	/**
	 * 支付结果处理
	 * 
	 * @param payResult
	 */
	public void onChargeResult(String payResult) {
		// A malformed payload or a missing error_code lands in the catch, so chargeOnFinish is not
		// called at all.
		try {
			JSONObject jsonRes = new JSONObject(payResult);
			int errorCode = jsonRes.getInt("error_code"); // 支付结果状态码

			CommonBackChargeInfo chargeInfo = new CommonBackChargeInfo();
			// Codes 0 and -2 both map to status 0, and codes 1 and -1 both map to -1.
			switch (errorCode) {
			case 0:
				chargeInfo.statusCode = 0;
				chargeInfo.desc = "充值流程完成";
				break;
			case 1:
				chargeInfo.statusCode = -1; 
				chargeInfo.desc = "充值流程未完成";
				break;
			case -2:
				chargeInfo.statusCode = 0;
				chargeInfo.desc = "充值流程完成";
				break;
			case -1:
				chargeInfo.statusCode = -1;
				chargeInfo.desc = "充值流程未完成";
				break;
			}

			// The whole result object, rendered by toString, goes out as the message.
			callBack.chargeOnFinish(chargeInfo.toString(), chargeInfo.statusCode);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true at once; the user's choice arrives later through exitCallback.
	 */
	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		Matrix.invokeActivity(activity, buildExitIntent(), exitCallback);

		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;

		// Uses Matrix.execute rather than invokeActivity, and returns true before AdultCallback
		// gets the answer.
		Matrix.execute(activity, buildVerifyIntent(CommonBackLoginInfo.getInstance().userId, tokenInfo.getAccessToken()), new AdultCallback(this));
		return true;
	}

	@Override
	public void setDebugMode(boolean mode) {
		// DebugLog.enabled is static, so this switches logging for every channel.
		if (mode) {
			DebugLog.enabled = true;
		} else {
			DebugLog.enabled = false;
		}
	}

	/**
	 * Restarts the login timer like login2 but leaves PhoneInfoUtil.isFirst alone.
	 */
	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		Matrix.invokeActivity(activity, buildSwitchIntent(), reloginCallback); // 调用该语句之后，会回到之前的登录界面，相当于重新login
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false; // 360sdk返回false
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isShow) {
		this.activity = activity;
	}

	@Override
	public void logout2(Activity activity) {// 通知渠道sdk回收资源
		// Unlike the other entry points, this leaves the stored activity unchanged.
		Matrix.destroy(activity);
	}

	/**
	 * 提交用户数据信息到后台
	 * 
	 * @param extendData
	 */
	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData extendData) {
		// An empty userId means no login has completed, so nothing is reported; otherwise each
		// call starts its own thread.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			return;
		}
		new Thread(new Qihoo360ReportTask(this, activity, extendData)).start();
	}


	/**
	 * onLoginResult calls this with -1 when errno is nonzero.
	 */
	protected void notifyCallback(int resultCode) {
		LoginHelper.notifyLoginResult(activity, callBack, resultCode);
	}

	private Intent buildSwitchIntent() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", landScape); // 可选，受支持的方向，true为横屏，不传或者为false是竖屏
		bundle.putBoolean("login_bg_transparent", true);
		// 以上设置则表示账号切换过程显示带loading的透明界面，否则为无loading的透明界面
		bundle.putString("response_type", "code");
		bundle.putInt("function_code", 258);

		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Unlike the other builders, this sends no orientation extra.
	 */
	private Intent buildVerifyIntent(String qihoo_user_id, String accessToken) {
		Bundle bundle = new Bundle();
		bundle.putString("access_token", accessToken); // 必须。登录成功后获取的access_token
		bundle.putString("qihoo_user_id", qihoo_user_id); // 必须，360账号的id
		bundle.putInt("function_code", 2052);

		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	private Intent buildExitIntent() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", landScape); // 可选，受支持的方向，true为横屏，不传或者为false是竖屏
		bundle.putInt("function_code", 2050);

		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * 登陆结果处理
	 * 
	 * @param loginRes
	 */

	protected void onLoginResult(String loginRes) {
		// Stamped before parsing, so failed or malformed replies still update the timestamp.
		CommonBackLoginInfo.getInstance().timestamp = (long) (System.currentTimeMillis()) + "";
		try {
			JSONObject jsonRes = new JSONObject(loginRes);
			// A nonzero errno returns before tokenInfo changes; a missing errno throws and ends in
			// the outer catch with no callback.
			int errno = jsonRes.getInt("errno");
			if (errno != 0) {
				notifyCallback(-1);
				return;
			}
			// optString yields an empty string when "data" is absent, and that string is what
			// pareJson receives.
			tokenInfo = TokenInfo.pareJson(jsonRes.optString("data"));
			JSONObject userData = new JSONObject();
			// A failure here is only printed, and the login still continues below.
			try {
				userData.put("access_token", tokenInfo.getAccessToken());
				userData.put("channel", channelCode);
				userData.put("game_id", PhoneInfoUtil.getGameId(activity));
				CommonBackLoginInfo.getInstance().setSessionData(userData);
				CommonBackLoginInfo.getInstance().hasCheck = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Runs even when the session JSON could not be built, since the inner catch swallows
			// that error.
			LoginHelper.loginWithHandler(activity, "", "", channelCode, callBack, handler);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeDto, Activity activity) {

		// With no login the literal text "null" is returned, while an empty reply, a missing
		// order_id or bad JSON return a Java null.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			return "null";
		}
		// The order is stamped with the logged-in userId before it is sent to the platform.
		chargeDto.setUid(CommonBackLoginInfo.getInstance().userId);
		String orderResult = PlatformApi.getInstance(activity).createOrder(chargeDto, channelCode);
		try {
			if (TextUtils.isEmpty(orderResult)) {
				return null;
			}
			JSONObject jsonObj = new JSONObject(orderResult);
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
