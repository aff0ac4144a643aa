/*
 * Adapts the common channel interface to DWNetPlatform for the "dw" channel. init2 must run first:
 * it starts the platform with a DwInitCallback, which reports the init result, and creates the
 * float button that DwLoginCallback shows after login and logout2 removes. login2 records the
 * static loginTime and passes a DwLoginCallback, which fills the static userId. submitExtendData2
 * and createOrder skip their work until that id is set.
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

import com.duwan.sdk.DWNetPlatform;
import com.duwan.sdk.Order;
import com.duwan.sdk.floatmanage.FloatViewMangaer;

import org.json.JSONException;
import org.json.JSONObject;

public class DwChannel implements ChannelSdkApi {
	Activity activity;
	CommonSdkCallBack callBack;
	static long loginTime = 0;
	static String userId;
    FloatViewMangaer floatView=null;
    String accountId;
    String appId;
    private final String channel = "dw";
	@Override
	public void init2(Activity context, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
        this.activity = context;
        this.callBack =callBack;
        // Kept so DwLoginCallback can put the app id into the session data.
        appId=PhoneInfoUtil.getRealAppid(activity);
        DebugLog.logObject("appId = " + appId);
        DWNetPlatform.getInstance().init(activity,new DwInitCallback(this));
        DWNetPlatform.getInstance().setDebug(false);
        floatView = new FloatViewMangaer(this.activity);

         floatView.createFloatButton();


	}

	@Override
	public void login2(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		DebugLog.logObject("登陆开始--");
		 DWNetPlatform.getInstance().login(activity, new DwLoginCallback(this));
	}

	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		Order order = new Order();
		order.setTitle(chargeInfo.getProductName());
		order.setCpOrderId(chargeInfo.getOrderId());
		// Money is the amount divided by 100 with integer division, so 650 becomes 6.
		order.setMoney(chargeInfo.getAmount()/100);
		order.setCpInfo(chargeInfo.getCallBackInfo());
		DebugLog.logObject("充值");
		DWNetPlatform.getInstance().pay(activity, order, new DwPayCallback(this));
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
	public void relogin(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		login2(activity, info);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatViewVisible(Activity activity, boolean visible) {
		// Only stores the activity; the float button is shown by the login callback and removed by
		// logout2.
		this.activity = activity;
		
	}

	@Override
	public void logout2(Activity activity) {
		this.activity = activity;
        //隐藏悬浮球
        floatView.removeFloatButton();

		
	}

	@Override
	public void submitExtendData2(Activity activity,
			CommonSdkExtendData extendData) {

		// Extend data is only sent once a login has set userId.
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		new Thread(new DwExtendDataTask(this, activity,extendData)).start();


	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		this.activity = activity;
		// Answering this query also logs out of the platform before it returns true.
		DWNetPlatform.getInstance().logout();
		return true;
	}


	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		DebugLog.logObject(userId);
		// No user gives the string "null". An empty reply, bad JSON or a reply without order_id
		// gives null.
		if (TextUtils.isEmpty(userId)) {
			return "null";
		}
		chargeInfo.setUid(userId);
		String json = PlatformApi.getInstance(activity).createOrder(chargeInfo, channel);
		try {
			if (TextUtils.isEmpty(json)) {
				return null;
			}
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

}
