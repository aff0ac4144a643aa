package cn.draritro.commonsdk.channel;

import com.diannaoban.sdk.iface.AnquCallbackListener;

/**
 * Reports the Anqu init result: code 1 is success, any other code fails init with -1.
 */
class AnquInitListener implements AnquCallbackListener {
    final AnquChannel channel;

    AnquInitListener(AnquChannel channel) {
        this.channel = channel;
    }

    public void callback(int code, Object data) {
        if (code == 1) {
            channel.callback.initOnFinish("初始化成功", 0);
        } else {
            channel.callback.initOnFinish("初始化失败", -1);
        }
    }
}
