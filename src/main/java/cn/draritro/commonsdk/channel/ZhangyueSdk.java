/*
 * Adapts the Zhangyue SDK to the common ChannelSdkApi. init2 reads the app id and store id through
 * PhoneInfoUtil and reports success at once. login2 records the login time and asks AccountHelper
 * for an account, whose answer flows through ZhangyueAccountListener and ZhangyueVerifyTask to
 * LoginHelper. The callback and uid are static and shared with those classes, so the values set
 * last win. createOrder and submitExtendData2 need a uid from a finished login, and charge builds
 * the JSON order that PayTask receives.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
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

import com.zhangyue.iReader.account.AccountHelper;
import com.zhangyue.iReader.account.IAccountProviderListener;
import com.zhangyue.pay.PayTask;

import org.json.JSONException;
import org.json.JSONObject;

	public class ZhangyueSdk implements ChannelSdkApi {
		private final String channel = "zhangyue";
		/**
		 * Overwritten by nearly every API call, so listeners use the activity passed in most
		 * recently.
		 */
		Activity activity = null;//当前使用的activity
		/**
		 * Static so that ZhangyueAccountListener, ZhangyueHandler, ZhangyuePayListener and
		 * ZhangyueVerifyTask can reach it. It is set in init2.
		 */
		static CommonSdkCallBack callback;
		String appId = "";
		/**
		 * Set only by ZhangyueAccountListener on successful authorization. While it is empty,
		 * submitExtendData2 and createOrder do nothing.
		 */
		static String uid;
		private String storeId = "";
		/**
		 * Starts true, but init2 clears it, so a forced login comes only from relogin. doLogin
		 * clears it again after each request.
		 */
		boolean forceLogin = true;//是否强制登录
		private Handler handler = new ZhangyueHandler(ZhangyueSdk.this);
		/**
		 * Milliseconds from System.currentTimeMillis in login2; ZhangyueReportTask measures
		 * elapsed seconds against it.
		 */
		static long loginTime = 0;

		@Override
		public void init2(Activity activity, CommonSdkInitInfo sdkInitInfo,
				CommonSdkCallBack callBack) {
			this.activity = activity;
			ZhangyueSdk.callback = callBack;
			forceLogin = false;
			appId = PhoneInfoUtil.getAppIdSting(this.activity);
			storeId = PhoneInfoUtil.getAppkey(this.activity);
			DebugLog.logObject("appId = " + appId);
			DebugLog.logObject("storeId = " + storeId);
			// Reports success synchronously, since there is nothing here to wait for.
			callBack.initOnFinish("初始化成功", 0);
		}
		
		@Override
		public void login2(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
			this.activity = activity;
			loginTime = System.currentTimeMillis();
			doLogin(forceLogin);
		}

		private void doLogin(boolean force) {
			IAccountProviderListener l = new ZhangyueAccountListener(this);
			// l为IAccountProviderListener 类型,用以接收授权结果.
			AccountHelper helper = new AccountHelper(this.appId, l);
			// The result arrives asynchronously in ZhangyueAccountListener.
			helper.getAccount(activity, force);
			// Reset right after the request, so only the one login that follows relogin is forced.
			forceLogin = false;
		}

		@Override
		public void charge(Activity activity,
				CommonSdkChargeInfo commonSdkChargeInfo) {
			JSONObject info = new JSONObject();
			this.activity = activity;
			try {
				info.put("merId", storeId);
				info.put("appId", this.appId);// 游戏appId
				info.put("desc", commonSdkChargeInfo.getProductName());
				info.put("name", commonSdkChargeInfo.getProductName());
				info.put("merOrderId", commonSdkChargeInfo.getOrderId());
				info.put("fee", commonSdkChargeInfo.getAmount() / 100 + "");// 目前单位为元
				// extend is a JSON string nested inside info. It carries the open uid and the
				// game's callback info.
				info.put("extend", "{\"open_uid\":" + "\"" + uid + "\",\"ext\":" + "\""
						+ commonSdkChargeInfo.getCallBackInfo() + "\"}");
			} catch (Exception ex) {
			}
			PayTask pay = new PayTask(this.activity);
			// Pay errors come back through ZhangyuePayListener.
			pay.pay(info.toString(), new ZhangyuePayListener(this));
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
		public void setDebugMode(boolean isDebugMode) {

		}

		@Override
		public void relogin(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
			this.activity = activity;
			// Makes doLogin pass force = true to getAccount once.
			forceLogin = true;
			login2(activity, sdkLoginInfo);
		}

		@Override
		public boolean isAccountCenterSupported(Activity activity) {
			this.activity = activity;
			return false;
		}

		@Override
		public void setFloatViewVisible(Activity activity, boolean visible) {
			this.activity = activity;
		}

		@Override
		public void logout2(Activity activity) {
			this.activity = activity;
		}

		@Override
		public boolean isSwitchAccountSupported(Activity activity) {
			this.activity = activity;
			return false;
		}

		@Override
		public void submitExtendData2(Activity activity, final CommonSdkExtendData data) {
			this.activity = activity;
			// Without a logged-in uid, nothing is reported.
			if(TextUtils.isEmpty(uid)){
				return;
			}
			// The report runs in ZhangyueReportTask, off the caller's thread.
			new Thread(new ZhangyueReportTask(this, activity, data)).start();
		}

		@Override
		public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo,Activity activity) {
			this.activity = activity;
            DebugLog.logObject(uid);
			if(TextUtils.isEmpty(uid)){
				// Returns the string "null", not a null reference, when there is no uid. Callers
				// must tell this apart from the null returns below.
				return "null";
			}
			commonSdkChargeInfo.setUid(uid);
			// The platform reply is expected to be JSON holding order_id. An empty reply, a
			// missing key or a parse error all yield null.
			final String result = PlatformApi.getInstance(this.activity).createOrder(commonSdkChargeInfo,channel);//传给掌阅的id不是平台给的，而是uid

			try {
				if (TextUtils.isEmpty(result)) {
					return null;
				}
				JSONObject jo = new JSONObject(result);
				if (!jo.has("order_id")) {
					return null;
				}
				return jo.getString("order_id");

			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

		public static void onActivityResult(int requestCode, int resultCode,
											Intent bundle) {
		}
	}
