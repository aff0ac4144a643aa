/*
 * Reacts to the 65 SDK's login dialog. On success it stores the uid, starts the common login and
 * shows the floating button. On failure it reports -1, and on the back key it reports 2, both
 * through the adapter's notifyCallBack.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.android.fanyue.sdk.apiinterface.LoginCallBack;
import com.android.fanyue.sdk.manage._65PayManager;
import com.android.fanyue.sdk.model.UserModel;

class SixtyFiveLoginCallBack implements LoginCallBack {
	
	final SixtyFiveSdkAdapter owner;

	SixtyFiveLoginCallBack(SixtyFiveSdkAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void loginSuccess(UserModel model) {
		DebugLog.logObject(model.toString() + "");
		// uid 为用户的Id
		owner.uid = model.getUid();
		// The uid is passed as text with an empty nickname, because the model's nickname is not
		// used.
		LoginHelper.loginWithChannel(owner.activity, model.getUid() + "", "", "65", owner.callBack);

		// 登录成功后创建悬浮按钮
		_65PayManager.getInstance().creatFloatButton(owner.activity, true, 1, 0.50f, owner.loginCallBack);

	}

	@Override
	public void loginFaile(String msg) {
		DebugLog.logObject(msg + "");
		// Codes -1 and 2 both go through LoginHelper.notifyLoginResult, so the game can tell a
		// failed login from a cancelled one.
		owner.notifyCallBack(-1);
	}

	@Override
	public void backKey(String msg) {
		// 点击返回
		System.out.println("返回键：" + msg);
		owner.notifyCallBack(2);
	}
}
