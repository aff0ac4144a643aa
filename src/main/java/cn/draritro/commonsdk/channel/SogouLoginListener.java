/*
 * Handles the result of login2: on success it stores the user id as text and hands off to
 * reportLoginSuccess, and on failure it reports -1 through LoginHelper.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.LoginCallbackListener;

class SogouLoginListener implements LoginCallbackListener {
    final SogouAdapter adapter;

    SogouLoginListener(SogouAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void loginSuccess(int i, UserInfo userInfo) {
        // userId must be set before reportLoginSuccess, which reads it.
        adapter.userId = userInfo.getUserId() + "";
        adapter.reportLoginSuccess(userInfo);
    }

    @Override
    public void loginFail(int i, String s) {
        LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
    }
}
