/*
 * Listener registered by KaopuAuthCallback after a successful auth; it reaches the channel through
 * that callback's channel field. A switch marks reloginPending and reports relogin code 1, and a
 * logout reports logout code 0.
 */
package cn.draritro.commonsdk.channel;

import com.kaopu.supersdk.callback.KPLogoutCallBack;

class KaopuLogoutCallback
implements KPLogoutCallBack {
    final KaopuAuthCallback authCallback;

    KaopuLogoutCallback(KaopuAuthCallback authCallback) {
        this.authCallback = authCallback;
    }

    @Override
    public void onSwitch() {
        /** 切换用户成功 **/
        authCallback.channel.reloginPending = true;
        authCallback.channel.callBack.ReloginOnFinish("切换成功", 1);

    }

    @Override
    public void onLogout() {
        /** 注销回调 **/
        authCallback.channel.callBack.logoutOnFinish("注销成功",0);
    }

}
