/*
 * Forwards FFSDK's initialization outcome to the callback stored by init2, with code 0 for success
 * and -1 for failure.
 */
package cn.draritro.commonsdk.channel;

import com.ff.gamesdk.callback.FFInitCallback;

class XscmInitCallback implements FFInitCallback {
    final XscmChannel channel;

    XscmInitCallback(XscmChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onSuccess() {
        channel.callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void onFailed() {
        channel.callBack.initOnFinish("初始化失败,获取参数失败", -1);
    }
}
