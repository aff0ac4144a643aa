/*
 * Handles the result of the KPSuperSDK.auth call started by KaopuChannel.init2 and reports it as
 * the channel's init result: 0 on success, -1 on failure.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.kaopu.supersdk.api.KPSuperSDK;
import com.kaopu.supersdk.callback.KPAuthCallBack;

class KaopuAuthCallback
implements KPAuthCallBack {
    final KaopuChannel channel;

    KaopuAuthCallback(KaopuChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onAuthSuccess() {
        // 初始化成功
        Log.e("123", "onAuthSuccess");
        channel.callBack.initOnFinish("初始化成功", 0);
        // The logout listener is registered only after a successful auth, so no
        // KaopuLogoutCallback exists when auth fails.
        KPSuperSDK.registerLogoutCallBack(new KaopuLogoutCallback(this));
    }

    @Override
    public void onAuthFailed() {
        // 初始化失败
        Log.e("123", "onAuthFailed");
        channel.callBack.initOnFinish("初始化失败,获取参数失败",-1);
    }
}
