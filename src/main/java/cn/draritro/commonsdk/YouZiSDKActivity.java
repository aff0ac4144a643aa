/*
 * Launched with a "type" extra: "login" and "relogin" open the YouZi login activity, and "pay"
 * opens its pay activity, both for a result. The app id and client key come from
 * PhoneInfoUtil.getKeyId, read once in onCreate. A login result stores the username in
 * YouziChannel.userId, which later pay requests send, and notifies YouziChannel. Failed logins go
 * to the static callBack or LoginHelper.
 */
package cn.draritro.commonsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.channel.YouziChannel;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * 佑子sdk接口注册activity， 登录 和充值 均使用独立activity.
 *
 */

public class YouZiSDKActivity extends Activity {

	/**
	 * The two request codes let onActivityResult tell pay results from login results.
	 */
	final int PAY_REQUEST_CODE = 1000;
	final int LOGIN_REQUEST_CODE = 1001;
	public static CommonSdkCallBack callBack;

	String[] keyIds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String type = getIntent().getStringExtra("type");
		// With no type there is nothing to launch, so the activity closes at once.
		if (TextUtils.isEmpty(type)) {
			finish();
			return;
		}
		// Read before either start method runs; index 0 must parse as an integer or
		// Integer.valueOf throws.
		keyIds = PhoneInfoUtil.getKeyId(this);
		// An unrecognised type starts nothing and leaves the activity open.
		if ("login".equals(type)) {
			// 登录游戏
			startLogin(type);
		} else if ("relogin".equals(type)) {
			startLogin(type);
		} else if ("pay".equals(type)) {
			// 充值游戏
			startPay((CommonSdkChargeInfo) getIntent().getSerializableExtra(
					"payInfo"));
		}
	}

	private void startLogin(String loginType) {
		Intent intent = new Intent();
		intent.setClassName(this, "com.u7u7.api.g.GameApiLoginActivity");
		intent.putExtra("appid", Integer.valueOf(keyIds[0]));
		intent.putExtra("clientkey", keyIds[1]);
		intent.putExtra("aid", PhoneInfoUtil.getServiceID(this));
		intent.putExtra("sid", PhoneInfoUtil.getServiceID(this));
		intent.putExtra("targetid", "456");
		// Only "relogin" sets nocache to true, which is what separates switching user from a plain
		// login.
		if ("relogin".equals(loginType)) {
			// 切换用户
			intent.putExtra("nocache", true);
		} else {
			// 登录游戏
			intent.putExtra("nocache", false);
		}
		intent.putExtra("adsource", "");
		startActivityForResult(intent, LOGIN_REQUEST_CODE);
	}

	private void startPay(CommonSdkChargeInfo payInfo) {
		Intent intent = new Intent();
		intent.setClassName(this, "com.u7u7.api.g.GameApiMainActivity");
		intent.putExtra("appid", Integer.valueOf(keyIds[0]));
		intent.putExtra("clientkey", keyIds[1]);
		intent.putExtra("aid", PhoneInfoUtil.getServiceID(this));
		try {
			// A non-numeric server id throws here, and a fixed sid is sent instead.
			Integer sid = Integer.valueOf(payInfo.getServerId());
			intent.putExtra("sid", sid);
		} catch (Exception e) {
			e.printStackTrace();
			DebugLog.logObject("服务器参数不能为string");
			int testId = 1106001001;
			intent.putExtra("sid", testId);
		}
		DebugLog.logObject("sid" + payInfo.getServerId());
		intent.putExtra("targetid", "456");
		// 支付金额，单位元
		intent.putExtra("cost", payInfo.getAmount() / 100);
		intent.putExtra("paytype", "");
		intent.putExtra("gamerate", payInfo.getRate());
		// 当前登录游戏的用户
		intent.putExtra("username", YouziChannel.userId + "");
		intent.putExtra("pointname", payInfo.getProductName());
		intent.putExtra("ordernumber", payInfo.getOrderId() + "");
		startActivityForResult(intent, PAY_REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// A pay result only closes the activity; no charge result is reported from here.
		case PAY_REQUEST_CODE:
			finish();
			break;
		case LOGIN_REQUEST_CODE:
			// No returned intent counts as a failed login and is reported with status 2.
			if (null == data) {
				// 登录异常，且无参数返回，则认为是登录失败
				callBack.loginOnFinish("登陆返回", 2);
				finish();
				return;
			} else {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					String uid = bundle.getString("username");
					String sessionid = String.valueOf(resultCode);
					// An empty or missing username is reported through LoginHelper with -1.
					if (TextUtils.isEmpty(uid)) {
						LoginHelper.notifyLoginResult(this, callBack, -1);
						finish();
						return;
					} else {
						// Stored so that later pay requests send this user as "username".
						YouziChannel.userId = uid;
						YouziChannel.notifyUserLogin(uid, "");
					}
					break;
				} else {
					// Extras missing from the returned intent are also reported as status 2 before
					// the common finish.
					callBack.loginOnFinish("登陆返回", 2);
					break;
				}
			}
		}
		// Reached by the pay case, a successful login and missing extras; the early returns above
		// finish on their own.
		finish();

	}

}
