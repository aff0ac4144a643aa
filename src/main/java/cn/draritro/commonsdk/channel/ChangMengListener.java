/*
 * Turns the ChangMeng platform's callbacks into common SDK results, choosing the outcome by
 * Message.what. Success in login, registration or phone registration copies userId and userName
 * from the map onto the adapter. They then go to LoginHelper.loginWithChannel with channel "cm".
 * Login cancel or failure codes report -1, and payment failure or cancel report -2. Handlers that
 * report a result read adapter.callBack, and the login ones also read adapter.activity, so init2
 * and login2 must have set them first.
 */
package cn.draritro.commonsdk.channel;

import android.os.Message;

import cn.changmeng.tool.CmSDKListener;
import cn.draritro.commonsdk.util.LoginHelper;

import java.util.Map;

class ChangMengListener implements CmSDKListener {
	final ChangMengSdkAdapter adapter;

	ChangMengListener(ChangMengSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onInitCallback(Message msg) {
		// 初始化响应
		if (msg.what == 100) {
			// 初始化成功
			adapter.callBack.initOnFinish("初始化成功", 0);
		} else if (msg.what == 101) {
			// 初始化失败
			adapter.callBack.initOnFinish("初始化失败,获取参数失败", -1);
		}
	}

	@Override
	public void onLoginCallback(Message msg, Map userMap) {

		// 登录响应
		if (msg.what == 200) {

			// 注册成功或者登录成功
			// 通过userMap获取userId、userName
			String userId = (String) userMap.get("userId");// 用户ID
			String userName = (String) userMap.get("userName");// 用户名称
			// userId is static on the adapter, so this value is shared by every instance and later
			// gates createOrder and submitExtendData2.
			adapter.userId = userId;
			adapter.userName = userName;
			LoginHelper.loginWithChannel(adapter.activity, adapter.userId, adapter.userName, "cm", adapter.callBack);
		} else if (msg.what == 201) {
			// 登录取消
			LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
		} else if (msg.what == 202) {
			// 登录失败
			LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
		}
	}

	@Override
	public void onLogoutCallBack(Message msg) {
		// 注销回调
		if (msg.what == 300) {
			// 注销成功，通知游戏
			adapter.callBack.ReloginOnFinish("注销成功", 1);
		} else if (msg.what == 301) {
			// 注销失败
		}
	}

	@Override
	public void onAlipayCallback(Message msg) {
		// 支付宝充值响应
		if (msg.what == 400) {
			// 支付成功
			// 响应游戏的支付成功回调
			LoginHelper.notifyChargeResult(adapter.callBack, 0);
		} else if (msg.what == 401) {
			// 支付失败
			LoginHelper.notifyChargeResult(adapter.callBack, -2);
		}
	}

	@Override
	public void onRegisterCallback(Message msg, Map userMap) {
		// 注册响应
		if (msg.what == 500) {
			// 通过userMap获取userId、userName
			// 注册成功
			String userId = (String) userMap.get("userId");// 用户ID
			String userName = (String) userMap.get("userName");// 用户名
			adapter.userId = userId;
			adapter.userName = userName;
			LoginHelper.loginWithChannel(adapter.activity, adapter.userId, adapter.userName, "cm", adapter.callBack);
		} else if (msg.what == 501) {
			// 注册失败
		}
	}

	@Override
	public void onChangPwdCallback(Message msg) {
		// 修改用户密码响应
		if (msg.what == 600) {
			// 修改密码成功
			adapter.callBack.ReloginOnFinish("切换帐号成功", 1);
		} else if (msg.what == 601) {
			// 修改密码失败
		}
	}

	@Override
	public void onOtherPayCallback(Message msg) {
		// 其他方式充值响应

		if (msg.what == 400) {
			// 支付成功
			// 响应游戏的支付成功回调
			LoginHelper.notifyChargeResult(adapter.callBack, 0);
		} else if (msg.what == 401) {
			// 支付失败
			LoginHelper.notifyChargeResult(adapter.callBack, -2);
		} else if (msg.what == 402) {
			// 支付取消
			LoginHelper.notifyChargeResult(adapter.callBack, -2);
		}
	}

	@Override
	public void onPhoneRegisterCallback(Message msg, Map userMap) {
		// 手机注册响应
		if (msg.what == 200) {
			// 注册成功或者登录成功
			// 通过userMap获取userId、userName
			String userId = (String) userMap.get("userId");// 用户ID
			String userName = (String) userMap.get("userName");// 用户名
			adapter.userId = userId;
			adapter.userName = userName;
			LoginHelper.loginWithChannel(adapter.activity, adapter.userId, adapter.userName, "cm", adapter.callBack);
		} else if (msg.what == 201) {
			// 注册失败
			LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
		}

	}
}
