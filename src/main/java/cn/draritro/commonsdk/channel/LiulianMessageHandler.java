/*
 * Finishes a Liulian login on the thread the adapter's handler is bound to. Message 200 copies the
 * platform user id into the adapter's static userId, shows the SDK's notification and floating
 * button, then reports login with that id as both id and name. Any other message reports failure
 * with -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.liulian.game.sdk.SdkManager;

class LiulianMessageHandler extends Handler {
    final LiulianChannelAdapter adapter;
    LiulianMessageHandler(LiulianChannelAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void handleMessage(Message msg) {
        if(msg.what == 200){
            LiulianChannelAdapter.userId = CommonBackLoginInfo.getInstance().userId;
            SdkManager.defaultSDK().showNotifyMsg(LiulianChannelAdapter.activity);
            SdkManager.defaultSDK().showFloatingButton(LiulianChannelAdapter.activity);
            LoginHelper.loginAndNotify(LiulianChannelAdapter.activity, LiulianChannelAdapter.userId, LiulianChannelAdapter.userId, adapter.callBack);
            DebugLog.logObject("登陆完成，显示跑马灯和悬浮窗");
        }else {
            LoginHelper.notifyLoginResult(LiulianChannelAdapter.activity, adapter.callBack, -1);
        }
    }
}
