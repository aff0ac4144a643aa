/*
 * Connects the common SDK interface to the Xiaomi MiCommplatform SDK. init2 builds MiAppInfo from
 * keys read by PhoneInfoUtil, login2 and charge hand off to MiCommplatform with listener objects
 * built around this adapter, and MiMessageHandler turns posted message codes into callbacks using
 * this adapter's fields and the static accountInfo. createOrder needs accountInfo, and
 * MiSubmitExtendRunnable uses loginTime set by login2.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

import org.json.JSONException;
import org.json.JSONObject;

public class XiaomiSdkAdapter implements ChannelSdkApi{

	MiAppInfo appInfo;
	CommonSdkCallBack callBack;
	/**
	 * Replaced by several entry points; createOrder, charge and MiMessageHandler use this stored
	 * activity.
	 */
	Activity activity;
	
	
	@Override
	public void init2(final Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		appInfo = new MiAppInfo();
		String[] keyIdMi = PhoneInfoUtil.getKeyIdMi(activity);
		// getKeyIdMi must give the app id at index 0 and the app key at index 1; null fails init
		// with -1 before MiCommplatform.Init.
		if(keyIdMi == null){
			callBack.initOnFinish("初始化失败", -1);
			return;
		}
		appInfo.setAppId(keyIdMi[0]);
		appInfo.setAppKey(keyIdMi[1]);
		if(initInfo.isLandScape()){
			appInfo.setOrientation(ScreenOrientation.horizontal);
		}else{
			appInfo.setOrientation(ScreenOrientation.vertical);
		}
		MiCommplatform.Init(activity, appInfo);
		callBack.initOnFinish("初始化成功", 0);
	}

	/**
	 * Field initializers pass this to the listeners, so each adapter gets its own listener
	 * instances.
	 */
	private OnLoginProcessListener loginListener = new MiLoginListener(this);

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		DebugLog.logObject("登陆");
		PhoneInfoUtil.isFirst = true;
		// Recorded so MiSubmitExtendRunnable can report seconds since login.
		loginTime = System.currentTimeMillis();
		MiCommplatform.getInstance().miLogin(activity,loginListener);
		
	}

	private OnPayProcessListener payListener = new MiPayListener(this);

	
	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void logout2(Activity activity) {
		
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return false;
	}

	@Override
	public void relogin(Activity activity,
			CommonSdkLoginInfo loginInfo2) {
		this.activity = activity;
		login2(activity, loginInfo2);
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// The literal string "null" is returned without an account, Java null when the reply is
		// empty, lacks order_id or is not JSON; the platform request uses the stored activity, not
		// the parameter.
		if (accountInfo == null) {
			return "null";
		}
		chargeInfo.setUid(accountInfo.getUid() + "");
		String createOrder = PlatformApi.getInstance(this.activity)
				.createOrder(chargeInfo, "mi");
		try {
			if (TextUtils.isEmpty(createOrder))
				return null;
			JSONObject orderJson = new JSONObject(createOrder);
			if (!orderJson.has("order_id"))
				return null;
			return orderJson.getString("order_id");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		MiBuyInfoOnline miBuyInfoOnline = new MiBuyInfoOnline();
		miBuyInfoOnline.setCpOrderId(chargeInfo.getOrderId());
		if (!TextUtils.isEmpty(chargeInfo.getCallBackInfo())) {
			miBuyInfoOnline.setCpUserInfo(chargeInfo.getCallBackInfo());
		}
		// Integer division: an amount of 650 gives 6 and 1000 gives 10.
		int amount = chargeInfo.getAmount() / 100;
		miBuyInfoOnline.setMiBi(amount);
		MiCommplatform.getInstance().miUniPayOnline(this.activity, miBuyInfoOnline,buildPayExtras(chargeInfo) ,payListener);
	}

	
	/**
	 * Copies role and server details from the charge info into the extras Bundle passed with the
	 * payment.
	 */
	protected Bundle buildPayExtras(CommonSdkChargeInfo chargeInfo) {
		
		Bundle extras = new Bundle();
		extras.putString("balance", chargeInfo.getLastMoney());
		extras.putString("vip", chargeInfo.getVipLevel());
		extras.putString("lv", chargeInfo.getRoleLevel());
		extras.putString("partyName", chargeInfo.getSociaty());
		extras.putString("roleName", chargeInfo.getRoleName());
		extras.putString("roleId", chargeInfo.getRoleId());
		extras.putString("serverName", chargeInfo.getServerName());
        return extras;
    }
	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		// Either branch returns true; when the entrance page cannot open only a toast is shown.
		boolean v = MiCommplatform.getInstance().canOpenEntrancePage();
		if(v == true){
			Intent intent = new Intent();
			intent.setAction("com.xiaomi.sdk.window.SHOW_ACTIVITY");
            activity.startActivity(intent);
		}else{
			Toast.makeText(activity, "入口不可用,请升级小米游戏安全插件到最新版本", Toast.LENGTH_SHORT).show();
		}
		
		return true;
	}

	static long loginTime = 0;

	@Override
	public void submitExtendData2(Activity activity, final CommonSdkExtendData extendData) {
		new Thread(new MiSubmitExtendRunnable(this, activity, extendData)).start();
	}

	@Override
	public void setDebugMode(boolean debug) {
		
	}


	/**
	 * Reports login result -1 through LoginHelper; MiMessageHandler calls it when no account is
	 * present and on code 20000.
	 */
	void notifyLoginResult() {
		LoginHelper.notifyLoginResult(activity, callBack,
				-1);
	}

	/**
	 * A Handler built without a Looper argument binds to the Looper of the thread that constructs
	 * this adapter.
	 */
	Handler handler = new MiMessageHandler(this);
	/**
	 * Static, so it is shared across adapter instances and read by MiMessageHandler, createOrder
	 * and MiSubmitExtendRunnable; createOrder treats null as no account.
	 */
	static MiAccountInfo accountInfo = null; 
	
}
