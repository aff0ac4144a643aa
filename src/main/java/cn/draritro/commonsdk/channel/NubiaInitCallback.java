/*
 * Passes the Nubia SDK's init result to the common callback. Code 0 reports success with 0, and
 * any other code reports failure with -1. The adapter's callBack must already be set, which init2
 * does before it starts the SDK.
 */
package cn.draritro.commonsdk.channel;

import cn.nubia.sdk.CallbackListener;

class NubiaInitCallback extends CallbackListener {
    final PlatformNubiaAdapter owner;

    NubiaInitCallback(PlatformNubiaAdapter platformNubiaAdapter) {
        owner = platformNubiaAdapter;
    }

    public void onInitResult(int resultCode, Void data) {
        String resultInfo = "";
        switch (resultCode) {
            case 0:
                resultInfo = "sdk初始化成功";
                owner.callBack.initOnFinish("初始化成功",0);
                break;
            default:
                owner.callBack.initOnFinish("初始化失败,获取参数失败",-1);
                break;

        }
    }

    @Override
    public void callback(int resultCode, Object data) {
        // The payload is cast to Void, so only a null payload passes the cast.
        onInitResult(resultCode, (Void) data);
    }
}
