/*
 * Adapts the channel SDK to ChannelSdkApi. init2 loads four settings. login2 starts the SDK login,
 * whose listener fills memberId, guid and accessToken. charge builds a PayData from those fields,
 * so a successful login must come before payment. Static openId, loginTime and activity are shared
 * with the listener and the background extend-data task, and most methods refresh activity first.
 * sdkUtils is assigned only in startSplash, so that must run before charging, toggling the float
 * view or handling a login ticket.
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

import com.shunwang.sdk.game.entity.PayData;
import com.shunwang.sdk.game.listener.OnLoginResponseListener;
import com.shunwang.sdk.game.listener.OnPayResponseListener;
import com.shunwang.sdk.game.listener.OnSplashListener;
import com.shunwang.sdk.game.main.SWSDKUtils;

import java.net.URLEncoder;

import javax.xml.parsers.SAXParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 顺网
 */
public class ShunWangPlatform implements ChannelSdkApi {
	private final String channel = "sw";

	static String openId;// 用户名id
	static long loginTime = 0; // 用于计算上传游戏角色时的时长
	static Activity activity;
	CommonSdkCallBack callBack;
	String siteId = "";// 应用于SDK的登录及充值功能
	String gameId = ""; // 应用于SDK登录及充值功能
	String secretKey; // 验证secretKey,以保证数据的安全性
	private String rsaKey; // 验证rsaKey,以保证数据的安全性

	OnPayResponseListener payListener = new ShunWangPayListener(this);
	private String[] shunWangData;
	static SWSDKUtils sdkUtils;
	String memberId;// 用户名ID
	String userId;
	ShunWangLoginXmlHandler xmlHandler;
	SAXParser saxParser;
	String guid;
	String accessToken;

	OnLoginResponseListener loginListener = new ShunWangLoginListener(this);

	/**
	 * 初始化
	 */
	@Override
	public void init2(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		ShunWangPlatform.activity = activity;
		this.callBack = callBack;
		// Expects an array of siteId, gameId, secretKey and rsaKey in that order; a null array or
		// any empty entry fails init with -1.
		shunWangData = PhoneInfoUtil.getShunWangData(activity);
		if (shunWangData == null) {
			this.callBack.initOnFinish("初始化失败,获取参数失败", -1);
			return;
		}
		siteId = shunWangData[0];
		gameId = shunWangData[1];
		secretKey = shunWangData[2];
		rsaKey = shunWangData[3];

		if (TextUtils.isEmpty(siteId) || TextUtils.isEmpty(gameId)
				|| TextUtils.isEmpty(secretKey) || TextUtils.isEmpty(rsaKey)) {
			this.callBack.initOnFinish("初始化失败,获取参数失败", -1);
			return;
		}

		callBack.initOnFinish("初始化成功", 0);
	}

	/**
	 * 打开顺网logo画面
	 */
	public static void startSplash(Activity activity,
			OnSplashListener splashListener) {
		// This is the only place sdkUtils is assigned.
		sdkUtils = SWSDKUtils.getInstance();
		sdkUtils.startSplash(activity, splashListener);
	}

	/**
	 * 登录
	 */
	@Override
	public void login2(Activity activity, CommonSdkLoginInfo loginInfo) {
		ShunWangPlatform.activity = activity;
		// loginTime marks the start of login; ShunWangExtendDataTask reports the seconds elapsed
		// since this moment.
		loginTime = System.currentTimeMillis();
		SWSDKUtils.getInstance().login(ShunWangPlatform.activity, siteId,
				gameId, secretKey, rsaKey, loginListener);
	}

	/**
	 * 充值
	 */
	@Override
	public void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		ShunWangPlatform.activity = activity;
		PayData payData = new PayData();

		payData.setGameId(gameId);// 游戏ID
		// guid and memberId are filled by ShunWangLoginListener during login, so they stay null
		// until then.
		payData.setGuid(guid);// 交易单号,登录接口返回信息
		payData.setGameCallback("http://pay.example/platform_api/sw_notify.php?cpext="+URLEncoder.encode(chargeInfo.getCallBackInfo()));// 游戏服务器接收充值信息回调接口地址
		payData.setRegion(null);// 区服信息
		payData.setMemberId(memberId);// 用户ID,登录接口返回信息
		payData.setSiteId(siteId);// 厂商id
		// Example: an amount of 600 becomes a price of 6.
		payData.setPrice(chargeInfo.getAmount() / 100); // 道具价格金额，单位元
		// A non-zero coin count is sent as a number; otherwise the product name is sent as the
		// coin description.
		if (chargeInfo.getChargeMount() != 0) {
			payData.setGameCoin(chargeInfo.getChargeMount());
		} else {
			payData.setGameCoinMes(chargeInfo.getProductName());
		}
		payData.setRsaKey(rsaKey);

		sdkUtils.pay(ShunWangPlatform.activity, payData, payListener);
	}

	@Override
	public boolean isExitAvailable(Activity activity) {
		ShunWangPlatform.activity = activity;
		return false;
	}

	@Override
	public boolean isPayAvailable(Activity activity) {
		ShunWangPlatform.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		ShunWangPlatform.activity = activity;
		// relogin simply repeats login2, which also resets loginTime.
		login2(activity, loginInfo);
	}

	@Override
	public boolean isAccountCenterSupported(Activity activity) {
		ShunWangPlatform.activity = activity;
		return false;
	}

	/**
	 * 显示或隐藏浮窗
	 */
	@Override
	public void setFloatViewVisible(Activity activity, boolean isShow) {
		ShunWangPlatform.activity = activity;
		if (isShow) {
			// Uses the static sdkUtils from startSplash, not a fresh SWSDKUtils instance.
			sdkUtils.showFloatingView(activity);
		} else {
			sdkUtils.hideFloatingView(activity);
		}
	}

	@Override
	public void logout2(Activity activity) {
		ShunWangPlatform.activity = activity;

	}

	@Override
	public void submitExtendData2(Activity activity, CommonSdkExtendData data) {
		// Nothing is sent until a login has set openId.
		if (TextUtils.isEmpty(openId)) {
			return;
		}
		new Thread(new ShunWangExtendDataTask(this, activity, data)).start();

	}

	@Override
	public boolean isSwitchAccountSupported(Activity activity) {
		ShunWangPlatform.activity = activity;
		// Asking this also logs the user out of the SDK, even though false is returned.
		SWSDKUtils.getInstance().logout(activity);
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		DebugLog.logObject(openId);
		// Without a login, the literal text "null" is returned. An empty reply, a reply without
		// order_id, or unparsable JSON all return a null reference.
		if (TextUtils.isEmpty(openId)) {
			return "null";
		}
		// The order request carries openId as uid and this class's channel tag.
		info.setUid(openId);
		String jsongString = PlatformApi.getInstance(activity).createOrder(
				info, channel);
		try {
			if (TextUtils.isEmpty(jsongString)) {
				return null;
			}

			JSONObject jsonObject = new JSONObject(jsongString);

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
