/*
 * Adapts the Zhidian SDK to ChannelSdkApi. init2 stores the activity and callback, picks a screen
 * type and passes its init and login listeners to ZhiDianManager.init. Results come back through
 * ZhidianInitListener and ZhidianLoginListener, which set userId and log in as channel "y6".
 * createOrder and ZhidianReportTask both need that userId, and ZhidianLogoutListener clears it.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhidian.gamesdk.listener.ILoginListener;
import com.zhidian.gamesdk.listener.InitListener;
import com.zhidian.gamesdk.manager.Menu;
import com.zhidian.gamesdk.manager.ZhiDianManager;

import org.json.JSONException;
import org.json.JSONObject;

	public class ZhidianSdk implements ChannelSdkApi {
		/**
		 * The listeners read this field, and most methods overwrite it with their argument.
		 */
		Activity activity;
		/**
		 * An instance field, unlike in ZhangyueSdk. It is set in init2 and used by the listeners
		 * to reach the game.
		 */
		CommonSdkCallBack callback;
		/**
		 * Millisecond timestamp from login2, read by ZhidianReportTask.
		 */
		static long loginTime = 0;
		/**
		 * Null until ZhidianLoginListener succeeds, and reset to empty on logout.
		 */
		String userId = null;
		/**
		 * Entries shown on the floating button once init succeeds.
		 */
		Menu[] menus = {Menu.CENTER,Menu.FORUM,Menu.CUSTOMSERVER,Menu.PAYHISTORY,Menu.STRATEGY,Menu.PURSE};
		/** 登录监听器 */
		private ILoginListener loginListener = new ZhidianLoginListener(this);
		private Handler handler = new ZhidianMessageHandler(ZhidianSdk.this) ;
		/** 初始化监听器 */
		private InitListener initListener = new ZhidianInitListener(
				ZhidianSdk.this);
		
		@Override
		public void init2(Activity activity, CommonSdkInitInfo sdkInitInfo,
				CommonSdkCallBack callBack) {
			this.activity = activity;
			this.callback = callBack;
			// With no init info, the SDK is never initialized and the callback gets -1.
			if (null == sdkInitInfo) {
				callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
				return;
			}
			boolean isLandScape = sdkInitInfo.isLandScape();
			int screenType;
			// Landscape maps to 0 and portrait to 1; this value is passed to ZhiDianManager.init.
			if (isLandScape) {
				screenType = 0;// 横屏
			} else {
				screenType = 1;// 竖屏
			}
			
			// 初始化GameSDK。参数为Activity上下文,屏幕的方向,初始化监听,登录监听
			ZhiDianManager.init(activity, screenType, initListener,loginListener);
		}

		@Override
		public void login2(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
			this.activity = activity;

			PhoneInfoUtil.isFirst = true;
			loginTime = System.currentTimeMillis();
			// 登录方法,参数为Activity的上下文,和登录监听
			ZhiDianManager.showLogin(activity, loginListener);

		}

		@Override
		public void charge(Activity activity,CommonSdkChargeInfo commonSdkChargeInfo) {
			this.activity = activity;
			// The amount is divided by 100 to get yuan, and the (int) cast drops any fraction that
			// divide3 returns.
			int realPrice = (int) CommonUtils.divide3(commonSdkChargeInfo.getAmount() , 100);// 金额单位为元

			ZhiDianManager.customPay(activity, realPrice,commonSdkChargeInfo.getOrderId());// 支付参数为Activity的上下文,金额（单位:元）,游戏订单号

		}

		@Override
		public void setFloatViewVisible(Activity activity, boolean visible) {
			this.activity = activity;
		}

		@Override
		public void relogin(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
			this.activity = activity;
			login2(activity, sdkLoginInfo);
		}

		@Override
		public boolean isAccountCenterSupported(Activity activity) {
			this.activity = activity;
			return false;
		}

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
		public void setDebugMode(boolean isDebugMode) {

		}

		@Override
		public void submitExtendData2(Activity activity, final CommonSdkExtendData data) {
			final Activity innerActivity = activity;
			// Unlike ZhangyueSdk, there is no user check here; ZhidianReportTask does that check
			// itself.
			new Thread(new ZhidianReportTask(this,data,innerActivity)).start();
		}
		
		void notifyCallback(int resultCode){
            // Login results go to the activity and callback stored last.
            LoginHelper.notifyLoginResult(this.activity,this.callback,resultCode);
		}

		@Override
		public void logout2(Activity activity) {
			this.activity = activity;
			/**
			 * 退出函数,参数为Activity上下文和退出登录的监听
			 */
			ZhiDianManager.exit(activity, new ZhidianExitListener(this));
		}

		@Override
		public boolean isSwitchAccountSupported(Activity activity) {
			this.activity = activity;
			// This query also starts a logout as a side effect. The result arrives in
			// ZhidianLogoutListener, and true tells the caller that switching is supported.
			ZhiDianManager.logout(activity, new ZhidianLogoutListener(this));
			return true;
		}

		@Override
		public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo,Activity activity) {
			if(TextUtils.isEmpty(userId)){
				// Returns the string "null" when there is no user, which is distinct from the null
				// returns below.
				return "null";
			}
			commonSdkChargeInfo.setUid(userId);
			// Expects a JSON reply holding order_id. An empty reply, a missing key or bad JSON all
			// give null.
			String result = PlatformApi.getInstance(activity).createOrder(commonSdkChargeInfo,"y6");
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
	}
