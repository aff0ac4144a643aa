package cn.draritro.commonsdk.channel;

import com.downjoy.CallbackListener;

/**
 * Reports the Downjoy init result: 2000 is success, any other code fails init with -1.
 */
class DangleInitCallback implements CallbackListener {
    final DangleSdk owner;

    DangleInitCallback(DangleSdk dangleSdk) {
        this.owner = dangleSdk;
    }

    @Override
    public void callback(int resultCode, Object msg) {
        if (resultCode == 2000) {
            owner.callback.initOnFinish("初始化成功", 0);
        } else {
            owner.callback.initOnFinish("初始化失败", -1);
        }
    }
}
