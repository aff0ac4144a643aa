/*
 * Adapts the Muzhiwan SDK controller singleton to ChannelSdkApi. init2 stores the activity and
 * callback and starts the controller. login2 and charge register listeners; MuzhiwanLoginListener
 * moves login results to the UI thread, and notifyPay does the same for pay results. The class
 * keeps no member id of its own: createOrder reads the user id from CommonBackLoginInfo, which
 * this class never sets. MuzhiwanExtendDataTask reads the static loginTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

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

import com.muzhiwan.sdk.core.MzwSdkController;
import com.muzhiwan.sdk.service.MzwOrder;

import org.json.JSONException;
import org.json.JSONObject;

public class MuzhiwanSdk implements ChannelSdkApi {

	/**
	 * Package-visible so the login listener and task can reach it. It is replaced by init2,
	 * login2, relogin, charge and isAccountCenterSupported.
	 */
	Activity activity;
	
	CommonSdkCallBack callBack;
	
	private final String channel = "muzhiwan";
	
	static long loginTime = 0;
	
	@Override
	public void init2(Activity context, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack callback) {
		this.activity = context;
		this.callBack = callback;
		// Muzhiwan orientation flag: 2 for landscape, 1 otherwise.
		int orientation = commonSdkInitInfo.isLandScape() ? 2 : 1;
		
		MzwSdkController.getInstance().doUpdateAuto(1); 
		MzwSdkController.getInstance().init(context, orientation, true,
				new MuzhiwanInitListener(this, callback));
	}

	@Override
	public void setDebugMode(boolean isDebug) {
		
	}

	@Override
	public boolean isAccountCenterSupported(Activity context) {
		this.activity = context;
		return false;
	}

	@Override
	public void relogin(Activity context, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = context;
		// Logs out of Muzhiwan first, then starts a new login with the given info.
		MzwSdkController.getInstance().doLogout();
		login2(context, commonSdkLoginInfo);
	}

	@Override
	public void setFloatViewVisible(Activity context, boolean flag) {
	}

	@Override
	public void logout2(Activity context) {
		// Tears down the controller; this method sends no logoutOnFinish.
		MzwSdkController.getInstance().destory();
	}

	@Override
	public boolean isExitAvailable(Activity context) {
		return false;
	}

	@Override
	public boolean isSwitchAccountSupported(Activity context) {
		// Besides answering true, it starts the Muzhiwan logout.
		MzwSdkController.getInstance().doLogout();
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
		// Without a user id, the literal string "null" is returned. An empty response, a missing
		// order_id or bad JSON returns a real null.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			return "null";
		}
		commonSdkChargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
		String json = PlatformApi.getInstance(activity).createOrder(commonSdkChargeInfo, channel);
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(json);
			if (jsonObject.has("order_id")) {
				return jsonObject.getString("order_id");
			} else {
				return null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void login2(Activity context, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = context;
		PhoneInfoUtil.isFirst = true;
		// Stamped here for the play time MuzhiwanExtendDataTask reports. isFirst is also reset on
		// each login.
		loginTime = System.currentTimeMillis();
		MzwSdkController.getInstance().doLogin(
				new MuzhiwanLoginListener(this, commonSdkLoginInfo));
	}
	
	/**
	 * MuzhiwanLoginTask passes 2 for cancel and -1 for failure.
	 */
	void notifyLogin(int code) {
		LoginHelper.notifyLoginResult(activity, callBack, code);
	}

	@Override
	public boolean isPayAvailable(Activity context) {
		return false;
	}

	/**
	 * Builds a MzwOrder from the charge info and hands it to the controller; the result arrives in
	 * MuzhiwanPayListener. The extern field joins the Muzhiwan app key and the charge info's order
	 * id with "||".
	 */
	@Override
	public void charge(Activity context, CommonSdkChargeInfo commonSdkChargeInfo) {
		DebugLog.logObject("发起支付请求");
		this.activity = context;
		MzwOrder order = new MzwOrder();// 新建一个order对象

		// The amount is divided by 100; under integer division, 650 gives 6.
		order.setMoney(commonSdkChargeInfo.getAmount() / 100);// 设置金额
		String product_name = commonSdkChargeInfo.getProductName();
		order.setProductname(product_name);// 设置产品名称
		String product_des = commonSdkChargeInfo.getDes();
		if(TextUtils.isEmpty(product_des))product_des = product_name;
		order.setProductdesc(product_des);// 设置产品描述
		// 设置扩展参数
		order.setExtern(PhoneInfoUtil.getMzwAppKey(activity) + "||" + commonSdkChargeInfo.getOrderId());
 
		DebugLog.logObject("订单信息:" + "money_" + order.getMoney() + ",name_"
				+ order.getProductname() + ",desc_" + order.getProductdesc()
				+ ",extern_" + order.getExtern());
		MzwSdkController.getInstance().doPay(order,
				new MuzhiwanPayListener(this));
	}
	
	void notifyPay(int code) {
		// Without an activity, the pay result is dropped. Otherwise MuzhiwanCallbackTask delivers
		// it on the UI thread.
		if (activity != null)
			activity.runOnUiThread(new MuzhiwanCallbackTask(this, code));
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		// Each call starts a new thread, so the reporting runs off the calling thread.
		new Thread(new MuzhiwanExtendDataTask(this, activity, data)).start();
	}
	
	/**
	 * Static, so it goes straight to the controller singleton and needs no MuzhiwanSdk instance or
	 * init2 call of its own.
	 */
	public static void redeemGiftCode(String code) {
		MzwSdkController.getInstance().doPostGiftCode(code, new MuzhiwanGiftCodeListener());
	}

}
