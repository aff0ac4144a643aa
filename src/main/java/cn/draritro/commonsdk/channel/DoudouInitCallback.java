/*
 * Forwards the SDK's initialization result to the game's init callback, logging the message first.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.DebugLog;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouInitCallback implements FHSDK.Callback {
    final DoudouSdk owner;

    final CommonSdkCallBack callback;

    DoudouInitCallback(DoudouSdk doudouSdk, CommonSdkCallBack callback) {
        this.owner = doudouSdk;
        this.callback = callback;
    }

    @Override
    public void callback(int ret, String msg, Map extras) {
        DebugLog.logObjectWithTag(msg + "", "InitSDK...");
        // Compares as strings, which matches only ret 0: 0 gives "0" and succeeds, while -1 gives
        // "-1" and reports -1.
        if (("" + 0).equals(ret + "")) {
            callback.initOnFinish("初始化成功", 0);
        } else {
            callback.initOnFinish("初始化失败", -1);
        }
    }
}
