/*
 * Ddle channel adapter for the common SDK interface, and init2 must run first because it creates
 * the DevSDK instance that every other SDK call uses. Login goes through DdleLoginListener, which
 * fills the static gameUserId. That id gates both extend-data reporting on a worker thread and
 * order creation through PlatformApi. charge hands the order to the SDK payment call with
 * payListener.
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

import com.content.DevSDK;
import com.content.WinAdsSDK;
import com.plugin.interfaces.SDKListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DdlePlatform implements ChannelSdkApi {
	private String appKey = "";
	private String appSecret = "";
	private String channelId = "";
	String appId ="";
	private String userToken = "";
	private DevSDK sdk;
	
	Activity activity;
	CommonSdkCallBack callback;
	/**
	 * Set by login2 and relogin; DdleReportTask measures elapsed seconds from it.
	 */
	static long payStartTime=0;//登录开始时间
	/**
	 * Static and shared with DdleLoginListener and DdleReportTask; an empty value means no login
	 * has stored an id yet.
	 */
	static String gameUserId="";
	String userName="";
	private SDKListener loginListener = new DdleLoginListener(this);
	private SDKListener loginFailListener =  new DdleLoginFailListener(this);
	private SDKListener payListener = new DdlePayListener(this);
	private SDKListener centerListener = new DdleCenterListener(this);
	
	//sdk初始化
	@Override
	public void init2(Activity activity,CommonSdkInitInfo info,CommonSdkCallBack callback) {
		this.activity=activity;
		this.callback=callback;
		PhoneInfoUtil.isFirst=true;
		WinAdsSDK.init(activity);
		// Taken after WinAdsSDK.init, and kept for login, pay, personal center and destroy.
		sdk = WinAdsSDK.getInstance();
		callback.initOnFinish("初始化成功", 0);
	}

	//sdk登陆
	@Override
	public void login2(final Activity activity,CommonSdkLoginInfo info) {
		this.activity=activity;
		// Starts the clock that DdleReportTask reports as elapsed seconds.
		payStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst=true;
		sdk.hdLogin(loginListener, loginFailListener);
		
	}
	//sdk充值
	@Override
	public void charge(final Activity activity,CommonSdkChargeInfo info) {
		this.activity = activity;
		//实际金额为金额除以100
		DebugLog.logObject("充值json---");
		// Integer division drops the cents; for example, 650 becomes 6, sent as "6" with a
		// quantity of 1.
		int saleamt = info.getAmount()/100;
		
		// For example, a rate of 10 and product name 钻石 give " 1元=10钻石".
		String remarkinfo = " 1元="+info.getRate()+info.getProductName();
		//应用报价，1元兑换的游戏币
		sdk.hdPay(info.getOrderId(), saleamt + "", (int)1,remarkinfo,info.getCallBackInfo(),"http://notify.sdk.example/platform_api/ddle_notify.php", info.getRoleName(), info.getServerId(), payListener);
				
		
	}
	//是否支持退出提示
	@Override
	public boolean isExitAvailable(Activity activity) {
		this.activity=activity;
		return false;
	}
	//是否支持充值
	@Override
	public boolean isPayAvailable(Activity activity) {
		this.activity=activity;
		return false;
	}
	@Override
	public void setDebugMode(boolean debugMode) {
		if (debugMode) {
			DebugLog.enabled = true;
		} else {
			DebugLog.enabled = false;
		}

	}
	//切换账号重新登陆
	@Override
	public void relogin(Activity activity,CommonSdkLoginInfo info) {
		this.activity=activity;
		// login2 sets payStartTime again straight after.
		payStartTime = System.currentTimeMillis();
		login2(activity,info);
	}

	//是否支持sdk账号中心
	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		this.activity=activity;
		// Opens the personal center as a side effect, yet still answers false.
		sdk.hdPersonalCenter(centerListener);
		return false;
	}
	//设置悬浮窗
	@Override
	public void setFloatViewVisible(Activity activity, boolean isShow) {
	}
	
	//退出游戏,释放资源
	@Override
	public void logout2(Activity activity) {
		// Releases the DevSDK instance created in init2.
		sdk.destory();
	}
	//上传游戏项信息
	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
	
		// Skips reporting until DdleLoginListener has stored a user id.
		if(TextUtils.isEmpty(gameUserId)){
			return;
		}
		new Thread(new DdleReportTask(this,activity,data)).start();
	}
	

	//是否支持切换账号
	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		return false;
	}

	//请求服务器创建订单
	@Override
	public String createOrder(CommonSdkChargeInfo info,Activity activity) {
		DebugLog.logObject("gameuserid==="+gameUserId);
		if(TextUtils.isEmpty(gameUserId)){
			DebugLog.logObject("订单号为空");
			// The text "null" marks that no one is logged in. A real null marks an empty reply, a
			// missing order_id or bad JSON.
			return "null";
		}
		info.setUid(gameUserId);
		// 请求服务器创建订单，返回json 示例：{"order_id":"0000000002"}
		String resultJson = PlatformApi.getInstance(activity).createOrder(info, "ddle");
		DebugLog.logObject("jsonuser==="+resultJson);
		try {
			if (TextUtils.isEmpty(resultJson)) {
				DebugLog.logObject("kong");
				return null;
			}
			JSONObject jsonObject = new JSONObject(resultJson);
			if (!jsonObject.has("order_id")) {
				return null;
			}
			String orderId = jsonObject.getString("order_id");
			return orderId;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

}
