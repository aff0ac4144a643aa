/*
 * Runs the SDK login flow and reports login, charge and logout results to the game's
 * CommonSdkCallBack. Each login entry point stores activity, channel and callback in static
 * fields, fills the shared CommonBackLoginInfo, and submits a LoginRequestTask to TaskExecutor;
 * the reply returns on responseHandler, where LoginResponseHandler reads those statics. A login
 * thread starts at once when a user id is known; otherwise dealSign starts it once the server
 * supplies one.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.QQuserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHelper {

	private static String qqToken;
	/**
	 * Shared with LoginResponseHandler and dealSign; every login call overwrites them.
	 */
	public static Activity activity;
	public static String platform;
	public static CommonSdkCallBack callBack;

	public static Handler callbackHandler;

	private static QQuserInfo qqUserInfo;
	
	/**
	 * Handler() binds to the looper of the thread that creates LoginHelper, so the login entry
	 * points must run on a thread with a Looper, such as the main thread, and the reply is handled
	 * on that thread.
	 */
	Handler responseHandler = new LoginResponseHandler(this);

	
	public static void notifyChargeResult(CommonSdkCallBack callBack2,int code) {
		CommonBackChargeInfo chargeInfo = new CommonBackChargeInfo();

		// Code 0 gives status 0; any other code gives -2.
		if (code == 0) {
			chargeInfo.statusCode = 0;
			chargeInfo.desc = "充值流程完成";
		} else {
			chargeInfo.statusCode = -2;
			chargeInfo.desc = "充值流程未完成";
		}
		if (null != callBack2) {
			callBack2.chargeOnFinish(chargeInfo.toString(),
					chargeInfo.statusCode);
		}
	}

	public static void loginAndNotify(Activity act, String userId,
			String userName, CommonSdkCallBack callBack) {

		CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
		info.userId = userId;
		info.userName = userName;
		info.statusCode = 0;
		
		// A timestamp already set, for example by dealSign from the server reply, is kept; only an
		// empty one gets the current milliseconds.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().timestamp)) {
			info.timestamp = System.currentTimeMillis()+""; 
		}
		
		info.platformChanleId = CommonSdkManger.getInstance().getPlatformChanleId(act);
		DebugLog.logObject(info.toString());
		
		callBack.loginOnFinish(info.toString(), info.statusCode);
	}

	/**
	 * 在新线程中执行登录任务
	 * 
	 * @param act
	 *            游戏的Activity
	 * @param uid
	 *            用户id
	 * @param quDao
	 *            渠道
	 */
	protected static void startLoginThread(Activity act, String uid,
			String quDao) {
		new Thread(new LoginTask(act, uid, quDao)).start();
	}

	protected static void startQqLoginThread(Activity activity2,
			QQuserInfo qqUserInfo2, String token, String quDao) {
		new Thread(new QqLoginTask(qqUserInfo2, quDao, activity2, token))
				.start();
	}

	/**
	 * 记录回调Handler后按渠道登录
	 * 
	 * @param activity
	 *            游戏的Activity
	 * @param uid
	 *            用户id
	 * @param username
	 *            用户名
	 * @param quDao
	 *            渠道
	 * @param callBack
	 *            回调对象
	 * @param mHandler
	 *            回调Handler
	 */
	public static void loginWithHandler(Activity activity,
			final String uid, final String username,
			final String quDao, CommonSdkCallBack callBack,
			Handler mHandler) {
		callbackHandler = mHandler;
		loginWithChannel(activity, uid, username, quDao, callBack);
	}

	/**
	 * 按渠道登录
	 * 
	 * @param act
	 *            游戏的Activity
	 * @param uid
	 *            用户id
	 * @param username
	 *            用户名
	 * @param quDao
	 *            渠道
	 * @param callBack
	 *            回调对象
	 */
	public static void loginWithChannel(Activity act,
			final String uid, final String username,
			final String quDao, CommonSdkCallBack callBack) {
		activity = act;
		platform = quDao;
		LoginHelper.callBack = callBack;

		final CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
		info.userId = uid;
		info.userName = username;
		info.statusCode = 0;
		info.isChangeUser = false;

		LoginHelper loginHlper = new LoginHelper();
		loginHlper.runLoginRequest(act, quDao, info, callBack);
		
		// With an empty id no thread starts here; dealSign may start it after the server reply.
		if(!TextUtils.isEmpty(info.userId)){
			// 启动登录线程
			startLoginThread(act, uid, quDao);
		}
		
	}
	/**
	 * QQ秒登
	 * @param act
	 *            游戏的Activity
	 * @param qqUserInfo2
	 *            QQ用户信息
	 * @param token
	 *            QQ登录令牌
	 * @param quDao
	 *            渠道
	 * @param callBack
	 *            回调对象
	 */
	public static void loginWithQq(Activity act,
			QQuserInfo qqUserInfo2,String token,
			final String quDao, CommonSdkCallBack callBack) {
		activity = act;
		platform = quDao;
		LoginHelper.callBack = callBack;
		LoginHelper.qqUserInfo = qqUserInfo2;
		qqToken = token;

		final CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
		info.userId = qqUserInfo2.openid;
		info.userName = "";
		info.statusCode = 0;
		
		//判断openid是否为空
		if (TextUtils.isEmpty(info.userId)) {
			info.statusCode = -1;
			callBack.loginOnFinish(info.toString(), info.statusCode);
			return;
		}
		
		LoginHelper loginHlper = new LoginHelper();
		//请求后台
		loginHlper.runLoginRequest(act, quDao, info, callBack);
		
		if(!TextUtils.isEmpty(info.userId)){
			// 启动QQ登录线程
			startQqLoginThread(act, qqUserInfo2,token, quDao);
		}
	}

	public static void loginWithInfo(Activity activity2,
			CommonBackLoginInfo info, String quDao, CommonSdkCallBack callBack) {
		activity = activity2;
		platform = quDao;
		LoginHelper.callBack = callBack;

		LoginHelper loginHlper = new LoginHelper();
		// This passes the caller's info object, not the singleton, to the request task, though the
		// response path reads the singleton.
		loginHlper.runLoginRequest(activity2, quDao, info, callBack);
		
		if(!TextUtils.isEmpty(info.userId)){
			// 启动登录线程
			startLoginThread(activity2, info.userId, quDao);
		}
	}

	private void runLoginRequest(Activity activity2, String quDao,
			CommonBackLoginInfo info, CommonSdkCallBack callBack) {
		LoginRequestTask task = new LoginRequestTask(this,activity2,quDao,info);
		TaskExecutor.getInstance().execute(task);
	}

	public static void notifyLoginResult(Activity act,
			CommonSdkCallBack callBack2, int code) {
		CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
		// Unlike loginAndNotify, this always replaces the timestamp.
		info.timestamp = System.currentTimeMillis()+"";
		info.statusCode = code;
		callBack2.loginOnFinish(info.toString(), info.statusCode);		
	}

	/**
	 * 登出完成
	 */
	public static void logoutFinish(CommonSdkCallBack callBack2, int code) {
		if (null != callBack2) {
			// A null callback is skipped; code 0 reports success, any other code failure.
			callBack2.logoutOnFinish(code == 0 ? "登出成功" : "登出失败", code);
		}
	}

	protected void dealSign(int what, JSONObject json) {
		JSONObject jsonInfo;
		try {
			jsonInfo = json.getJSONObject("info");
			// ts, sn and uid are copied in that order; if a later key is missing, the
			// JSONException is printed, the earlier fields stay updated and no thread starts.
			boolean state = jsonInfo.getBoolean("state"); // 签名内容是否有效
			if (state) {
				CommonBackLoginInfo.getInstance().timestamp = jsonInfo
						.getString("ts");
				CommonBackLoginInfo.getInstance().sign = jsonInfo
						.getString("sn");
				CommonBackLoginInfo.getInstance().userId = jsonInfo
						.getString("uid");
				// Tag 1 means the request went out without a user id on an ordinary channel, so
				// the login thread starts only now, with the server's uid.
				if(what == 1){
					startLoginThread(activity,
							CommonBackLoginInfo.getInstance().userId,
							platform);
				}
				Log.i("commonsdk", "dealSign method  uid = " + CommonBackLoginInfo.getInstance().userId);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}
