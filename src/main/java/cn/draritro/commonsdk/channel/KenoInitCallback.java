/*
 * Turns the Keno SDK's init result into the shared callback: code 0 reports success with status 0,
 * while code 1 and every other code report failure with -1. Each result is first logged with its
 * message and code under the KenoSDKAPI tag.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.DebugLog;

import com.bykernel.sdk.KNCallbackListener;

class KenoInitCallback implements KNCallbackListener {
    final KenoChannelAdapter adapter;
    final CommonSdkCallBack callBack;
    KenoInitCallback(KenoChannelAdapter adapter, CommonSdkCallBack callBack){
        this.adapter = adapter;
        this.callBack = callBack;
    }

    @Override
    public void callback(int code, String msg) {
        DebugLog.logObjectWithTag("KenoSDKAPI", "KenoSDKAPI初始化接口返回数据 msg:"+msg+",code:"+code+"\n");
        switch (code) {
            case 0:
                // 初始化成功
                callBack.initOnFinish("初始化成功", 0);
                break;
            case 1:
                // 初始化失败
                callBack.initOnFinish("初始失败", -1);
                break;
            default:
                callBack.initOnFinish("初始化失败", -1);
                break;
        }
    }
}
