/*
 * Login callback from the TTW SDK for DdlgChannel. A failure reports -1 through LoginHelper. A
 * success stores the username as the channel's static user id and as its name, then completes the
 * login under the owner's channel string.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;

class DdlgLoginListener implements OnLoginListener {
    final DdlgChannel owner;

    public void loginError(LoginErrorMsg msg) {
        LoginHelper.notifyLoginResult(owner.activity, owner.callBack, -1);
    }



    public void loginSuccess(LogincallBack log) {
        owner.userId = log.username;

        owner.userName = log.username;

        //登陆回调
        LoginHelper.loginWithChannel(owner.activity, owner.userId, owner.userName, owner.channel, owner.callBack);
    }


    DdlgLoginListener(DdlgChannel ownerVal) {
        super();
        owner = ownerVal;
    }
}
