/*
 * When the splash animation ends, initialises the payment SDK with the owner's appId and only then
 * reports a successful init to the game.
 */
package cn.draritro.commonsdk.channel;

import com.appchina.usersdk.SplashListener;
import com.iapppay.mpay.ifmgr.SDKApi;

import cn.draritro.commonsdk.util.DebugLog;

class SplashCallback implements SplashListener {
    final YyhuiSdk owner;

    SplashCallback(YyhuiSdk owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimOver() {
        DebugLog.logObject("appid---" + owner.appId);
        SDKApi.init(owner.activity, 1, owner.appId);
        owner.callBack.initOnFinish("初始化成功", 0);
    }
}
