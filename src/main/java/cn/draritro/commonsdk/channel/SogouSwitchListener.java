/*
 * Listener for relogin(): on success it only updates userId and calls reportLoginSuccess, without
 * ReloginOnFinish or the change-user fields; on failure it reports -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;

class SogouSwitchListener implements SwitchUserListener {
    final SogouAdapter adapter;

    SogouSwitchListener(SogouAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void switchSuccess(int i, UserInfo userInfo) {
        adapter.userId = userInfo.getUserId() + "";
        adapter.reportLoginSuccess(userInfo);
    }

    @Override
    public void switchFail(int i, String s) {
        LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
    }
}
