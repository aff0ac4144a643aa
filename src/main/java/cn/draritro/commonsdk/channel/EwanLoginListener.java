/*
 * Receives login and account-switch events from the ewan platform for EwanChannel. Failure and
 * cancel both report -1. A success stores openid and username as the static user id and the name
 * before calling finishLogin, which reads them. A switch notice clears both and reports code 4. A
 * completed switch reports code 4, stores the new user in the channel and in CommonBackLoginInfo
 * with isChangeUser set, then calls finishLogin.
 */
package cn.draritro.commonsdk.channel;

import cn.ewan.supersdk.open.SuperLogin;
import cn.ewan.supersdk.open.SuperLoginListener;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

class EwanLoginListener implements SuperLoginListener{
	final EwanChannel owner;

	@Override
	public void onLoginFail(String str) {
		LoginHelper.notifyLoginResult(EwanChannel.activity, owner.callBack, -1);
	}

	@Override
	public void onLoginCancel() {
		LoginHelper.notifyLoginResult(EwanChannel.activity, owner.callBack, -1);

	}

	@Override
	public void onLoginSuccess(SuperLogin login) {
		owner.userId = login.getOpenid();
		owner.userName = login.getUsername();
		owner.finishLogin(login.getToken());

	}




	@Override
	public void onNoticeGameToSwitchAccount() {
		DebugLog.logObject("************************** onNoticeGameToSwitchAccount");
		owner.userId = "";
		owner.userName = "";

        owner.callBack.ReloginOnFinish("切换账号成功", 4);
	}

	@Override
	public void onSwitchAccountSuccess(SuperLogin login) {
		DebugLog.logObject("************************** onSwitchAccountSuccess");
		// Code 4 goes out before the new user id is stored.
		owner.callBack.ReloginOnFinish("切换账号成功",4);
		owner.userId = login.getOpenid();
		owner.userName = login.getUsername();
		CommonBackLoginInfo loginInfo = CommonBackLoginInfo.getInstance();
		loginInfo.userId = owner.userId;
		loginInfo.statusCode = 0;
		loginInfo.isChangeUser = true;
		loginInfo.userName = owner.userName;
		owner.finishLogin(login.getToken());



	}

	EwanLoginListener(EwanChannel ownerVal) {
		super();
		owner = ownerVal;
	}

	
}
