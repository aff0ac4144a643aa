/*
 * Receives KPSuperSDK login results for KaopuChannel. Success stores the user id in the static uid
 * and the name in username, then hands both to LoginHelper.loginWithChannel under "kaopu". Failure
 * and cancel both go to reportLoginFailed, so the caller sees code -1 for either.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.util.LoginHelper;

import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.model.UserInfo;

class KaopuLoginCallback
implements KPLoginCallBack {
    final KaopuChannel channel;

    KaopuLoginCallback(KaopuChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        Log.e("123", "onLoginSuccess");
        // 登陆成功
        KaopuChannel.uid = userInfo.getUserid();
        channel.username = userInfo.getUsername();
        // The username goes in the second id position of loginWithChannel.
        LoginHelper.loginWithChannel(KaopuChannel.activity, KaopuChannel.uid,
                channel.username, "kaopu", channel.callBack);
    }

    @Override
    public void onLoginFailed() {
        // 登陆失败
        channel.reportLoginFailed();
    }

    @Override
    public void onLoginCanceled() {
        // 登陆被取消
        channel.reportLoginFailed();
    }

}
