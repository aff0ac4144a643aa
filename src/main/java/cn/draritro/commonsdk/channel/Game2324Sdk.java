package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.jiubang.game2324.Game2324Manager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter that maps the common SDK calls onto Game2324Manager. The static token holds the channel
 * user id and is used as the uid for orders and extend data.
 */
public class Game2324Sdk implements ChannelSdkApi {

	Activity activity;
	CommonSdkCallBack callBack;
	private final String channel = "3g";
	boolean switchingAccount = false;
	static String token;
	static long loginTime = 0;
	String  sessionId;

	@Override
	public void init2(final Activity act, CommonSdkInitInfo info,
					  final CommonSdkCallBack callBack) {
		activity = act;
		this.callBack = callBack;
		int cpid = PhoneInfoUtil.getCPID(act);
		// A cpid of 0 stops init and reports -1, so Game2324Manager.Init is never called.
		if (0 == cpid) {
			callBack.initOnFinish("初始化失败,cpid为空", -1);
			return;
		} else {
			Game2324Manager.getInstance().Init(activity,
					PhoneInfoUtil.getAppId(act), cpid,
					new JiubangInitListener(Game2324Sdk.this, callBack));
		}
	}

	@Override
	public void login2(Activity act, CommonSdkLoginInfo info) {
		activity = act;
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		Game2324Manager.getInstance().Login(activity,
				new JiuBangLoginListener(Game2324Sdk.this, activity));
	}

	@Override
	public void charge(Activity act, CommonSdkChargeInfo info) {
		activity = act;
		dispatchRecharge(act, info);
	}

	/**
	 * 根据充值金额大小分别调用支付
	 */
	protected void dispatchRecharge(Activity act, CommonSdkChargeInfo info) {
		// Integer division decides the path: 250 gives 2 and goes to rechargeLarge, while 99 gives
		// 0 and goes to rechargeSmall.
		int amount = info.getAmount() / 100;
		if (amount >= 1) {
			rechargeLarge(act, info);
		} else
			rechargeSmall(act, info);
	}

	private void rechargeSmall(Activity act, CommonSdkChargeInfo info) {
		// The small path passes the raw amount unchanged, for example 99.
		int amount = info.getAmount();
		Game2324Manager.getInstance().Recharge(act, amount,
				new RechargeSmallListener(Game2324Sdk.this),
				info.getOrderId());
	}

	private void rechargeLarge(final Activity act, CommonSdkChargeInfo info) {
		// Recharge takes fen on both paths, so 250 is sent as 250.
		int amount = info.getAmount();
		Game2324Manager.getInstance().Recharge(act, amount,
				new RechargeLargeListener(Game2324Sdk.this),
				info.getOrderId());

	}

	@Override
	public boolean isExitAvailable(Activity act) {
		activity = act;
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity act) {
		activity = act;
		return false;
	}

	@Override
	public void setDebugMode(boolean debug) {
		if (debug) {
			DebugLog.enabled = true;
		} else {
			DebugLog.enabled = false;
		}
	}

	@Override
	public void relogin(Activity act, CommonSdkLoginInfo info) {
		activity = act;
		loginTime = System.currentTimeMillis();
		// 清除上一个账号的登陆数据
		Game2324Manager.getInstance().ClearUserInfo();
		login2(act, info);
	}

	@Override
	public boolean isAccountCenterSupported(Activity act) {
		activity = act;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity act, boolean visible) {
		if (visible) {
			Game2324Manager.getInstance().showFloatbar(
					new FloatbarListener(Game2324Sdk.this));
			// A pending account switch finishes here, when the float bar is shown. The flag is
			// cleared first so the switch is reported only once.
			if (switchingAccount) {
				Log.i("123", "切换账号成功");
				switchingAccount = false;
				// 通知CP切换成功
				callBack.ReloginOnFinish("切换账号成功", 4);

				// The channel uid is the token.
				String uid = token;

				JSONObject sessionData = new JSONObject();
				try {
					sessionData.put("cpid", PhoneInfoUtil.getCPID(act));
					sessionData.put("gameid", PhoneInfoUtil.getAppId(act));
					sessionData.put("sid", sessionId);
					sessionData.put("token", token);
					sessionData.put("channel", channel);
					sessionData.put("game_id",
							PhoneInfoUtil.getGameId(activity));
					CommonBackLoginInfo.getInstance().setSessionData(sessionData);
					// The session data is stored and flagged as checked before loginWithChannel
					// runs.
					CommonBackLoginInfo.getInstance().hasCheck = true;
				} catch (JSONException e) {
					e.printStackTrace();
				}

				LoginHelper.loginWithChannel(act, uid, "", channel, callBack);
			}
		} else {
			Game2324Manager.getInstance().hideFloatbar();
		}
	}

	@Override
	public void logout2(Activity act) {
		Game2324Manager.getInstance().destroy();
	}

	@Override
	public void submitExtendData2(Activity act, CommonSdkExtendData extendData) {
		// Extend data goes out only after login has set token, and it is sent on a new thread.
		if (TextUtils.isEmpty(token))
			return;
		new Thread(new Game2324SubmitTask(this, act, extendData)).start();
	}

	void notifyLoginFailed() {
		LoginHelper.notifyLoginResult(activity, callBack, -1);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity act) {
		// 清除上次用户数据
		Game2324Manager.getInstance().ClearUserInfo();
		// 注销成功
		callBack.logoutOnFinish("注销成功", 0);
		return true;

	}

	@Override
	public String createOrder(final CommonSdkChargeInfo chargeInfo, Activity act) {

		// Without a token this returns the literal string "null", not null.
		if (TextUtils.isEmpty(token)) {
			return "null";
		}

		chargeInfo.setUid(token);
		String jsonUser = PlatformApi.getInstance(act).createOrder(chargeInfo,
				"3g");
		try {
			// Null is returned for an empty response, a missing order_id, or JSON that cannot be
			// parsed.
			if (TextUtils.isEmpty(jsonUser)) {
				return null;
			}
			JSONObject jo = new JSONObject(jsonUser);
			if (!jo.has("order_id")) {
				return null;
			} else {
				return jo.getString("order_id");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
