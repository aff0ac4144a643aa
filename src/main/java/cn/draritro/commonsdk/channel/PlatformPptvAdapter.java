/*
 * Connects the common channel interface to the PPTV plug-in agent. init2 picks the orientation,
 * starts the agent and reports success at once. login2 stamps loginTime and starts PPTV login with
 * a PptvLoginListener. charge sends server, role, an app-id-prefixed order id and the amount.
 * relogin simply repeats login2. isExitAvailable starts the PPTV exit flow and returns true. The
 * float-window calls run only while floatWindowEnabled is true, and it starts false.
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
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.pptv.vassdk.plug.agent.PptvVasPlugAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformPptvAdapter implements ChannelSdkApi {
	private final String channelName = "pptv";

	/**
	 * Static, so it is shared with PptvStatisticTask and the listeners through the class.
	 * createOrder returns "null" while it is empty.
	 */
	static String uid;
	Activity activity;
	CommonSdkCallBack callBack;
	boolean floatWindowEnabled = false;
	static long loginTime=0;
	@Override
	public void setDebugMode(boolean debug) {
	}


	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,CommonSdkCallBack callBack) {
		this.activity=activity;
		this.callBack=callBack;

		// 1 = portrait, 0 = landscape
		int orien = 1;
		if (initInfo.isLandScape()) {
			orien = 0;
		}
		// The agent's debug mode is switched off here, whatever setDebugMode is given.
		PptvVasPlugAgent.getInstance().setDebugMode(activity,false);
		String appid = PhoneInfoUtil.getAppidPPTV(activity);
		String cid = "";
		String cpwd = "";
		PptvVasPlugAgent
			.getInstance()
			.init(
				activity,
				appid,
				cid,
				cpwd,
				orien);
		// Success is reported right after init is called, without waiting for any result from the
		// agent.
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity=activity;
		PhoneInfoUtil.isFirst=true;
		loginTime=System.currentTimeMillis();
		PptvVasPlugAgent.getInstance().startLogin(activity,new PptvLoginListener(this));
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity=activity;
		PptvVasPlugAgent
			.getInstance()
			.startPay(
				activity,
				chargeInfo.getServerId(),
				chargeInfo.getRoleId(),
				PhoneInfoUtil.getAppidPPTV(activity)+"---"+chargeInfo.getOrderId(),
				1,
				chargeInfo.getAmount() / 100 + "",
				chargeInfo.getProductName(),
				new PptvPayListener(this));
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		// No logout happens first. This just starts a new login, which also resets loginTime and
		// PhoneInfoUtil.isFirst.
		login2(activity,loginInfo);
	}

	@Override
	public void logout2(Activity activity) {
		if (floatWindowEnabled) {
			PptvVasPlugAgent.getInstance().stopFwindow(activity);
		}
	}

	@Override
	public void submitExtendData2(Activity activity,
			CommonSdkExtendData extendData) {
		// Unlike the Nubia and PPS adapters, there is no uid check here, so the statistics task
		// starts even before any login.
		new Thread(new PptvStatisticTask(this,activity, extendData)).start();
	}

	/**
	 * Static and independent of adapter state, so it can be called without an instance.
	 */
	public static void reportCreateRole(Activity activity) {
		PptvVasPlugAgent.getInstance().statisticCreateRole(activity);
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity=activity;
		// Each call starts the PPTV exit flow with a new PptvExitListener as a side effect, and
		// always returns true.
		PptvVasPlugAgent.getInstance().onExit(activity,new PptvExitListener(this));
		return true;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		return false;
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity=activity;
		return false;
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		this.activity=activity;
		// Both branches do nothing unless floatWindowEnabled is true. true starts the float
		// window, and false stops it.
		if (visible) {
			if (floatWindowEnabled) {
				PptvVasPlugAgent.getInstance().startFwindow(activity);
			}
		}
		else {
			if (floatWindowEnabled) {
				PptvVasPlugAgent.getInstance().stopFwindow(activity);
			}
		}
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,Activity activity){
		DebugLog.logObject(uid);
		if(TextUtils.isEmpty(uid)){
			// Returns the string "null" when not logged in. Other failures return the Java null.
			return "null";
		}
		//创建订单
		chargeInfo.setUid(uid);
		String result=PlatformApi.getInstance(activity).createOrder(chargeInfo,channelName);
        try {
        	if(TextUtils.isEmpty(result)){
        		return null;
        	}
            JSONObject data = new JSONObject(result);
            if (data.has("order_id")) {
                String orderId = data.getString("order_id");
                return orderId;
            }
        } catch (JSONException e) {
	        e.printStackTrace();
        }
        return null;
	}
	
}
