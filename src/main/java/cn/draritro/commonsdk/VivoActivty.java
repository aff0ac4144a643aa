/*
 * Starts a vivo payment from a serialized CommonSdkChargeInfo when "requestId" is 2, using a
 * VivoUnionManager created in onCreate. Payment results reach the static callBack through
 * onActivityResult, where request code 1 maps to success 0 or cancel -2, and through payListener.
 * On destroy the payment listener is cancelled and login status 2 is reported.
 */
package cn.draritro.commonsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.bbk.payment.payment.OnVivoPayResultListener;
import com.vivo.sdkplugin.aidl.VivoUnionManager;

public class VivoActivty extends Activity {

	/**
	 * Dereferenced by every report method, so it must be set before launch.
	 */
	public static CommonSdkCallBack callBack;

	VivoUnionManager unionManager;
	private Context context;

	// ----------支付管理类相关参数---------

	OnVivoPayResultListener payListener = new VivoPayCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// 初始化登录管理类
		unionManager = new VivoUnionManager(context);

		// A missing extra reads as 0, so nothing is started and the activity stays open unless 2
		// is passed.
		int requestId = getIntent().getIntExtra("requestId", 0);
		if (requestId == 2) {
			// 充值
			startPayment((CommonSdkChargeInfo) getIntent().getSerializableExtra("info"));
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unionManager.cancelVivoPaymentAndRecharge(payListener);
		// Runs on every destroy, including after a charge, so callers always receive login status
		// 2 at the end.
		finishLogin(2);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 0 reports only failure (-1); an OK result sends no report from here.
		if (requestCode == 0) {
			if (resultCode != Activity.RESULT_OK) {
				finishLogin(-1);
			}
			VivoActivty.this.finish();
		} else if (requestCode == 1) {
			// Request code 1 maps RESULT_OK to success (0) and any other result to cancel (-2).
			if (resultCode == RESULT_OK) {
				notifyChargeSuccess();
			} else {
				notifyChargeCancelled();
			}
		}
		VivoActivty.this.finish();
	}

	public void startPayment(CommonSdkChargeInfo info) {
		// 商品名字
		String productName = info.getProductName();
		// The value must be integral to fit a long, so the division drops the remainder: amount
		// 1050 and rate 10 give 10 * 10 = 100.
		long buyProprice = (info.getAmount() / 100) * info.getRate();

		// 商品描述
		String productDes = buyProprice + info.getProductName();

		// 商品对应的包名
		String packageName = getPackageName();

		// Registers payListener before payment() so the pay result has somewhere to go.
		unionManager.initVivoPaymentAndRecharge(context, payListener);

		Bundle bundle = new Bundle();		
		bundle.putString("transNo", info.getOrderId());	
		bundle.putString("accessKey", info.getVivoSign());
		bundle.putString("appId", PhoneInfoUtil.getAppIdSting(this.getApplicationContext())
						+ "");
		bundle.putString("productDes", productDes);
		bundle.putString("productName", productName);
		// The undivided amount is sent as the price, unlike the divided value used in productDes.
		bundle.putLong("price", info.getAmount());
		bundle.putString("blance", "100元宝");
		bundle.putString("vip", "vip2");
		// Stays 1 when the role level is null or not an integer, since parseInt throws and the
		// catch ignores it.
		int level = 1;
		try {
			level = Integer.parseInt(info.getRoleLevel());
		} catch (Exception e) {

		}
		// 角色等级
		bundle.putInt("level", level);
		// 公会
		bundle.putString("party", info.getSociaty());
		bundle.putString("roleId", info.getRoleId());
		bundle.putString("roleName", info.getRoleName());
		bundle.putString("serverName", info.getServerName());
		bundle.putString("extInfo", info.getCallBackInfo());
		bundle.putBoolean("logOnOff", true);

		unionManager.payment(context, bundle);
	}

	/**
	 * Unlike the charge reports, this does not finish the activity.
	 */
	void finishLogin(int status) {
		CommonBackLoginInfo backLogin = CommonBackLoginInfo.getInstance();
		backLogin.timestamp = System.currentTimeMillis() + "";
		backLogin.statusCode = status;
		callBack.loginOnFinish(backLogin.toString(), backLogin.statusCode);
	}

	protected void notifyChargeCancelled() {
		CommonBackChargeInfo info = new CommonBackChargeInfo();
		info.statusCode = -2;
		info.desc = "充值流程未完成";
		callBack.chargeOnFinish(info.toString(), info.statusCode);
	}

	protected void notifyChargeSuccess() {
		CommonBackChargeInfo info = new CommonBackChargeInfo();
		info.statusCode = 0;
		info.desc = "充值流程完成";
		callBack.chargeOnFinish(info.toString(), info.statusCode);
	}

}
