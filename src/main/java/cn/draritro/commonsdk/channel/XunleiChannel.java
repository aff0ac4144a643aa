/*
 * Adapts the NiuxMobileGame SDK to ChannelSdkApi. init2 registers a XunleiListener that receives
 * init and login results asynchronously. On a successful login the listener stores the uid in the
 * static userId, which createOrder and XunleiExtendDataTask read. loginStartTime, set by login2
 * and relogin, lets the extend-data task compute the seconds since login.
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
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.ToastUtil;

import com.xunlei.niux.mobilegame.sdk.platform.NiuxMobileGame;

import org.json.JSONException;
import org.json.JSONObject;

public class XunleiChannel implements ChannelSdkApi {
	Activity activity;

	CommonSdkCallBack callBack;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack=callBack;
		// The key array needs at least three entries: index 0 and index 2 fill the first two
		// arguments, and index 1 fills the sixth.
		String[] datas=PhoneInfoUtil.getIDkeyXunlei(activity);
		NiuxMobileGame.getInstance().initMobileGame(datas[0],
				datas[2],
				initInfo.getRate(),
				initInfo.getProductName(),
				"xunlei",
				datas[1], 
				new XunleiListener(this, callBack), activity);
	}

	@Override
	public void login2(final Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// 记录开始登录的时间
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst=true;
		NiuxMobileGame.getInstance().login(activity);
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo payInfo) {
		this.activity = activity;
		checkAmountAndPay(this.activity, payInfo);
	}

	protected void checkAmountAndPay(final Activity activity,
			final CommonSdkChargeInfo payInfo) {
		int amount;
		// Integer division: 50 becomes 0 and shows a toast instead of paying, while 150 becomes 1
		// and charges 1.
		amount = payInfo.getAmount() / 100;
		if (amount == 0)
			ToastUtil.showToast(activity, "金额不能为0");
		else {
			startChargeCenter(activity, payInfo);
		}
	}

	private void startChargeCenter(Activity activity,
			CommonSdkChargeInfo payInfo) {
		// The same integer-divided whole-unit amount is passed to chargeCenter.
		NiuxMobileGame.getInstance().chargeCenter(activity, payInfo.getRoleId(),
				payInfo.getServerId(), payInfo.getAmount()/100, payInfo.getCallBackInfo());
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}
	
	@Override
	public void setDebugMode(boolean isDebug) {
	
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		// 重置登录开始时间
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		// Logs out of the SDK before logging in again, and login2 then resets loginStartTime a
		// second time.
		NiuxMobileGame.getInstance().logout(activity);
		login2(activity, loginInfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isVisible) {
		if (isVisible) {
			NiuxMobileGame.getInstance().createFloatView(activity);
		} else {
			NiuxMobileGame.getInstance().destoryFloatView(activity);
		}

	}

	@Override
	public void logout2(Activity activity) {
	}

	/**
	 * Set only by XunleiListener after a successful login, and shared with createOrder and the
	 * extend-data task.
	 */
	static String userId;// 用户id
	static long loginStartTime = 0; // 登录时间

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		new Thread(new XunleiExtendDataTask(this, activity, data)).start();
	}

	void notifyLoginFailed() {
		LoginHelper.notifyLoginResult(this.activity, callBack, -1);
	}

	/**
	 * Every call logs the user out of the SDK and reports logout success before returning true.
	 */
	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		NiuxMobileGame.getInstance().logout(activity);
		callBack.logoutOnFinish("注销成功", 0);
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		// Returns the literal string "null" when no user has logged in. An empty reply, unparsable
		// JSON or a missing order_id return null instead.
		if (TextUtils.isEmpty(userId)) {
			return "null";
		}
		info.setUid(userId);
		String result = null;
		result = PlatformApi.getInstance(activity).createOrder(info, "xunlei");
		try {
			if (TextUtils.isEmpty(result)) {
				return null;
			}
			JSONObject object = new JSONObject(result);
			if (object.has("order_id")) {
				return object.getString("order_id");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
