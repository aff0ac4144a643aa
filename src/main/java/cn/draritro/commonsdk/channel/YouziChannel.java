/*
 * Adapts a login and pay flow hosted in YouZiSDKActivity to ChannelSdkApi. login2, charge and
 * relogin each start that activity with a "type" extra and hand it the callback through a static
 * field. The static notifyUserLogin finishes login under channel "u7". currentActivity and
 * callBack are static, so all instances share the last values set. userId and loginStartTime are
 * read by createOrder and YouziExtendDataTask.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.YouZiSDKActivity;
import cn.draritro.commonsdk.api.ChannelSdkApi;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class YouziChannel implements ChannelSdkApi {

	private static Activity currentActivity;

	final int loginRequestCode = 1000;
	final int payRequestCode = 1001;

	private static CommonSdkCallBack callBack;
	private String[] keyIds;

	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		currentActivity = activity;
		YouziChannel.callBack = callBack;
		keyIds=PhoneInfoUtil.getKeyId(currentActivity);
		if(null==initInfo){
			callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
		} else {
			// Init succeeds only when the key array is non-null and has at least one entry;
			// initInfo is checked only for null.
			if(null!=keyIds&&keyIds.length>0){
				System.out.println("data=="+keyIds[0]);
				callBack.initOnFinish("初始化成功", 0);
			}else{
				callBack.initOnFinish("初始化失败,参数为空", -1);
			}
			
		}
	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		currentActivity =activity;
		PhoneInfoUtil.isFirst=true;
		//记录登录开始时间
		loginStartTime = System.currentTimeMillis();
		Intent intent =new Intent(activity,YouZiSDKActivity.class);
		intent.putExtra("type", "login");
		// Set just before launch, so the activity gets the callback from the latest init2.
		YouZiSDKActivity.callBack = callBack;
		activity.startActivity(intent);
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo payInfo) {
		
		currentActivity = activity;
		Intent intent =new Intent(activity,YouZiSDKActivity.class);
		intent.putExtra("type", "pay");
		// The charge info travels as an intent extra, which putExtra accepts only for Serializable
		// or Parcelable values.
		intent.putExtra("payInfo", payInfo);
		YouZiSDKActivity.callBack = callBack;
		activity.startActivity(intent);
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		currentActivity = activity;
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		currentActivity = activity;
		return false;
	}
	
	@Override
	public void setDebugMode(boolean isDebug) {
	
	}
	
	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		currentActivity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean isVisible) {
		currentActivity = activity;
	}

	/**
	 * Completes login with the given id and an empty name under channel "u7", using the activity
	 * and callback last stored by this class.
	 */
	public static void notifyUserLogin(String id, String token) {
		LoginHelper.loginWithChannel(currentActivity, id, "", "u7", callBack);
	}

	public static String userId = null;

	static long loginStartTime = 0;// 登陆时间

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		new Thread(new YouziExtendDataTask(this,data, activity)).start();
	}

	@Override
	public void logout2(Activity activity) {
		currentActivity = activity;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		currentActivity = activity;
		Intent intent =new Intent(activity,YouZiSDKActivity.class);
		intent.putExtra("type", "relogin");
		YouZiSDKActivity.callBack = callBack;
		activity.startActivity(intent);
		
	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		currentActivity = activity;
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		// Returns the literal string "null" without a user id. An empty reply, unparsable JSON or
		// a missing order_id return null instead.
		if (TextUtils.isEmpty(userId)) {
			return "null";
		}
		info.setUid(userId);
		String result = null;
		result = PlatformApi.getInstance(activity).createOrder(info, "u7");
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
