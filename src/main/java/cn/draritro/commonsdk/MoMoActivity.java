/*
 * Runs one MoMo SDK flow per launch, chosen by the intent's "requestId": 0 starts login and 1
 * starts payment. Each result is reported through the static callBack, and the activity then
 * finishes. Login results come back through loginCallback, directly or after an authorisation
 * screen returns to onActivityResult. Payment results come back through tradeCallback. onStop and
 * onResume share the static isForeground flag to tell the SDK when the app leaves or returns to
 * the foreground.
 */
package cn.draritro.commonsdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.util.DebugLog;

import com.immomo.gamesdk.api.MDKMomo;
import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.exception.MDKException;
import com.immomo.gamesdk.http.HttpCallBack;
import com.immomo.gamesdk.trade.MDKTrade;
import com.immomo.gamesdk.trade.MDKTradeType;
import com.immomo.gamesdk.trade.TradeIntentCallBack;

import java.util.List;

public class MoMoActivity extends Activity {

	private final String channelName = "momo";

	/**
	 * Receives every login and charge result from this activity and is dereferenced without a
	 * check, so it must be assigned before the activity is started.
	 */
	public static CommonSdkCallBack callBack;
	/**
	 * Static so it survives between instances; because it starts false, the first onResume reports
	 * the app as active.
	 */
	public static boolean isForeground = false;


	private int requestId;

	private CommonSdkChargeInfo chargeInfo;

	private String checkUrl = "https://game-api.immomo.com/game/2/server/app/check";
	private static String homeUrl = "http://www.immomo.com";

	MDKPersional persional;

	Handler closeHandler = new MoMoCloseHandler(this);
	TradeIntentCallBack tradeCallback = new MoMoTradeCallback(this);
	private HttpCallBack loginCallback = new MoMoLoginCallback(this);


	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// A missing extra reads as 0, so a plain launch starts login; any value other than 0 or 1
		// starts nothing and leaves the activity open.
		requestId = getIntent().getIntExtra("requestId", 0);

		if (requestId == 0) {
			// 登陆
			startLogin();
		} else if (requestId == 1) {
			// 充值
			chargeInfo = (CommonSdkChargeInfo) getIntent().getSerializableExtra("info");
			startPay(chargeInfo);
		}
	}

	// 登录
	private void startLogin() {
		MDKMomo.defaultMDKMomo().login(this, loginCallback);
	}

	// 充值
	private void startPay(CommonSdkChargeInfo info) {
		try {
			DebugLog.logObject("调用支付");
			// Returns once the SDK's pay screen is requested; the outcome arrives later through
			// tradeCallback.
			MDKTrade.getInstance().gotoPay(info.getProductId(), info.getOrderId(), MDKTradeType.COMMTRADE,
					tradeCallback, this);
			DebugLog.logObject("调用支付end");
		} catch (MDKException e) {
			e.printStackTrace();
			DebugLog.logObject("调用支付MDKException");
			// Reporting a cancel here means the caller still gets an answer when the pay screen
			// never opened.
			notifyChargeCancelled();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The first test is implied by the second, so only request code 122 is handed to
		// loginWithAuth.
		if (requestCode != 0x110 && requestCode == 122) {
			MDKMomo.defaultMDKMomo().loginWithAuth(requestCode, resultCode, data, loginCallback, this);
		}
		// Runs for every request code, including right after loginWithAuth is called.
		MoMoActivity.this.finish();
	}

	void finishLogin(int status) {
		// A shared instance, so each report overwrites the timestamp and status of the last one.
		CommonBackLoginInfo backLogin = CommonBackLoginInfo.getInstance();
		backLogin.timestamp = System.currentTimeMillis() + "";
		backLogin.statusCode = status;
		callBack.loginOnFinish(backLogin.toString(), backLogin.statusCode);
		MoMoActivity.this.finish();
	}


	protected void notifyChargeCancelled() {
		CommonBackChargeInfo info = new CommonBackChargeInfo();
		// -2 marks an unfinished charge; notifyChargeSuccess uses 0.
		info.statusCode = -2;
		info.desc = "充值流程未完成";
		callBack.chargeOnFinish(info.toString(), info.statusCode);
		MoMoActivity.this.finish();
	}

	/**
	 * 充值成功
	 */
	protected void notifyChargeSuccess() {
		CommonBackChargeInfo info = new CommonBackChargeInfo();
		info.statusCode = 0;
		info.desc = "充值流程完成";
		callBack.chargeOnFinish(info.toString(), info.statusCode);
		MoMoActivity.this.finish();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Leaving for another activity of this app keeps the process in the foreground, so only a
		// real move to the background, such as pressing Home, reaches the SDK call.
		boolean backRunning = isAppInForeground();
		if (!backRunning) {
			isForeground = false;
			System.out.println("推到后台isActive==" + isForeground);
			MDKMomo.defaultMDKMomo().appBecomeBackgroud();

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only a resume that follows a background report calls appBecomeActive, and setting the
		// flag stops repeat resumes from calling it again.
		boolean backRunning = isForeground;
		if (!backRunning) {
			MDKMomo.defaultMDKMomo().appBecomeActive();
			System.out.println("进入前台isActive==" + isForeground);
			isForeground = true;

		}
	}

	/**
	 * Matches a process only when its name equals the package name exactly and its importance is
	 * IMPORTANCE_FOREGROUND; a null process list counts as background.
	 */
	public boolean isAppInForeground() {

		ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(
				Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();
		List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		if (appProcesses == null){
			return false;
		}

		for (RunningAppProcessInfo appProcess : appProcesses) {
			// The name of the process that this object is associated with.
			if (appProcess.processName.equals(packageName) && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;

	}

}
