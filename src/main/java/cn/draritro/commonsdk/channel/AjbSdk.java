/*
 * Adapts the common SDK interface to the Ajb channel. Init and the user-data fetch finish through
 * callback objects. Login goes through Ajb's authorization screen and payment through its payment
 * screen, and both report back through the static onActivityResult, which the hosting activity has
 * to pass results to. The static callBack and currentActivity hold the latest listener and
 * activity for those paths, so most entry points refresh currentActivity first.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.ajb.ajb_game_sdk_lib.SDKInitializer;
import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.constant.SdkConfig;
import com.ajb.ajb_game_sdk_lib.model.GameInitData;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.game.sdk.AuthorizationActivity;
import com.ajb.game.sdk.pay.PayMentActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AjbSdk implements ChannelSdkApi {
	/**
	 * Static so that the static onActivityResult and AjbUserDataCallback can report to it; only
	 * init2 sets it.
	 */
	static CommonSdkCallBack callBack = null;
	private static Activity currentActivity = null;
	GameInitData initData;
	/**
	 * Null until a charge fetches it through AjbUserDataCallback; every charge fetches it again.
	 */
	public static GameUserData userData=null;
	static long startTime = 0;
	//获取渠道唯一标识号的变量
	String dyId = null;
	

	/**
	 * 初始化接口1，只创建SDK实例；带activity的初始化见init2。
	 */
	
	public static void initSdk(Context application) {
		SDKInitializer.createInstance(application);
		
	}

	@Override
	public void init2(Activity activity, CommonSdkInitInfo info,
			CommonSdkCallBack commonSdkCallBack) {
		currentActivity=activity;
		callBack = commonSdkCallBack;
		// A null info fails at once with -1 and Ajb is never contacted; otherwise the result
		// arrives later through AjbInitCallback.
		if (null != info) {
				GameInterface.initData(activity,
						new AjbInitCallback(this, commonSdkCallBack));
				
		} else {
			commonSdkCallBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
		}
	}

	@Override
	public void login2(final Activity activity, CommonSdkLoginInfo info) {
		currentActivity = activity;
		// Play time reported by submitExtendData2 counts from here; the request code below is the
		// one onActivityResult matches for the login branches.
		startTime = System.currentTimeMillis();
		Intent intent = new Intent(activity, AuthorizationActivity.class);
		activity.startActivityForResult(intent,
				SdkConfig.GAME_AUTHORIZATION_REQUEST);
	}

	@Override
	public void charge(Activity activity,final CommonSdkChargeInfo chargeInfo) {
		currentActivity = activity;
		// Every charge fetches user data before paying, because startPay reads the wallet from
		// userData.
		initUserDataThenPay(chargeInfo);
	}

	void startPay(final CommonSdkChargeInfo chargeInfo) {
		float price = (float) CommonUtils.divide3(chargeInfo.getAmount(), 100.0);
		Intent intent = new Intent(currentActivity, PayMentActivity.class);
		intent.putExtra("productName", chargeInfo.getProductName()+"");
		intent.putExtra("productPrice", price);
		DebugLog.logObject("gameCurrency=="+userData.getWallet().getPresent_total());
		// userData must already be set; startPay is only reached from AjbUserDataCallback, right
		// after it stores the fetched data.
		intent.putExtra("gameCurrency", userData.getWallet().getPresent_total());
		// productId must be a decimal integer string, or parseInt throws NumberFormatException
		// before the screen opens.
		intent.putExtra("pid", Integer.parseInt(chargeInfo.getProductId()));
		
		//附加的消息，游戏开发商可透传
		intent.putExtra("userDefined", chargeInfo.getOrderId());
		
		intent.putExtra("activity_class", currentActivity.getLocalClassName());
		// Request code 0 is the one onActivityResult treats as a payment result.
		currentActivity.startActivityForResult(intent, 0);
	}
	/**
	 * 先获取用户数据，成功后再支付
	 */
	private void initUserDataThenPay(CommonSdkChargeInfo chargeInfo) {
		GameInterface.initUserData(currentActivity, new AjbUserDataCallback(this,chargeInfo));
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		
		currentActivity=activity;
		// Returning false here, as in the other is...Supported and is...Available methods, tells
		// the caller Ajb offers no such feature; these methods only record the activity.
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		
		currentActivity=activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
		
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		
		currentActivity=activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		currentActivity=activity;
	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		new Thread(new AjbExtendDataTask(this, data, activity)).start();
	}

	@Override
	public void logout2(final Activity activity) {
		currentActivity=activity;
		// AjbExitCallback ignores both outcomes, so no logout result ever reaches callBack.
		GameInterface.exit(activity, new AjbExitCallback(this));
	}

	@Override
	public void relogin(final Activity activity, CommonSdkLoginInfo info) {
			currentActivity=activity;
			login2(activity, info);
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		currentActivity=activity;
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		int id = GameInterface.getDyId(activity);
		// A dyId of 0 means no authorized user. For example, 12345 becomes "12345", while 0 leaves
		// dyId null and the method returns the four-letter string "null", not a null reference.
		// After that, an empty reply, a reply without order_id or a JSON error gives a real null.
		dyId = id == 0 ? null : id + "";
		if (TextUtils.isEmpty(dyId)) {
			return "null";
		}
		info.setUid(dyId);
		String orderInfo = PlatformApi.getInstance(activity).createOrder(
				info, "ajb");
		try {
			if (TextUtils.isEmpty(orderInfo)) {
				return null;
			}
			JSONObject jsonObject = new JSONObject(orderInfo);
			return jsonObject.has("order_id") ? jsonObject
					.getString("order_id") : null;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}


	public static void loginWithUid(String uid, String token,
			CommonSdkCallBack commonSdkCallBack) {
		// Uses whichever activity last called in; the token argument is not passed on, and an
		// empty string goes in its place.
		LoginHelper.loginWithChannel(currentActivity, uid, "", "ajb",
				commonSdkCallBack);
	}

	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// 授权系统回调
		if (requestCode == SdkConfig.GAME_AUTHORIZATION_REQUEST) {
			// Only these three result codes are handled; any other code, or a dyId of 0, reports
			// nothing to callBack.
			if (resultCode == SdkConfig.GAME_AUTHORIZATION_RESULT_SUCCESS) {
				int dyId = GameInterface.getDyId(currentActivity);
				if (dyId != 0) {
					LoginHelper.loginWithChannel(currentActivity, dyId + "", "",
							"ajb", callBack);
				}
			} else if (resultCode == SdkConfig.GAME_SECONDARY_AUTHORIZATION_RESULT_SUCCESS) {
				// 二次授权成功登陆
				int dyId = GameInterface.getDyId(currentActivity);
				System.out.println("dyid=="+dyId);
				if (dyId != 0) {
					loginWithUid(dyId + "", "", callBack);
				}
			} else if (resultCode == SdkConfig.GAME_AUTHORIZATION_RESULT_FAIL) {
				LoginHelper.notifyLoginResult(currentActivity, callBack, -1);
			}
		}
		if(requestCode==0){
			// Success needs both result code 0 and a non-null data intent; anything else reports
			// -1.
			if (resultCode == 0 && null != data) {
				LoginHelper.notifyChargeResult(callBack, 0);
			} else
				LoginHelper.notifyChargeResult(callBack, -1);
		}
	}

}
