/*
 * Reports the Liulian SDK's init outcome through the adapter's callBack: code 101 gives success
 * with 0 and code 103 gives a parameter-fetch failure with -1. Any other code is ignored, so the
 * caller gets no init result.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.cd.ll.game.sdk.SDKCallBackListener;

class LiulianInitCallback implements SDKCallBackListener {
    final LiulianChannelAdapter adapter;
    LiulianInitCallback(LiulianChannelAdapter adapter){
        this.adapter = adapter;
    }

    public void callBack(int rc, String msg) {
        switch(rc) {
            case 101:
                DebugLog.logObject("初始化成功");
                adapter.callBack.initOnFinish("初始化成功", 0);
                break;
            case 103:
                DebugLog.logObject("初始化失败,获取参数失败");
                adapter.callBack.initOnFinish("初始化失败,获取参数失败", -1);
                break;
        }
    }
}
