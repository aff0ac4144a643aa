/*
 * Listener for the float menu's switch-user action. On success it updates userId, fires
 * ReloginOnFinish with code 4, fills CommonBackLoginInfo with the new user, and then repeats the
 * session and login report through reportLoginSuccess. On failure it reports -1.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;

import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;

class SogouReloginListener implements SwitchUserListener {
    final SogouAdapter adapter;

    SogouReloginListener(SogouAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void switchSuccess(int i, UserInfo userInfo) {
        Log.i("123", "switchSuccess");
        adapter.userId = userInfo.getUserId() + "";
        // ReloginOnFinish fires before the CommonBackLoginInfo fields below are updated.
        adapter.callBack.ReloginOnFinish("切换账号成功", 4);
        CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
        info.userId = adapter.userId;
        info.statusCode = 0;//0=表示成功；
        info.isChangeUser = true;
        info.userName = adapter.userId;
        // Timestamp is the current time in milliseconds, as text.
        info.timestamp = System.currentTimeMillis() + "";
        adapter.reportLoginSuccess(userInfo);
    }

    @Override
    public void switchFail(int i, String s) {
        Log.i("123", "switchFail");
        LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
    }
}
