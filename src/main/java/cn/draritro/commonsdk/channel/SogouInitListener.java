/*
 * Turns the platform's init result into initOnFinish: 0 on success, -1 on failure, with the SDK's
 * error code and message dropped.
 */
package cn.draritro.commonsdk.channel;

import com.sogou.gamecenter.sdk.listener.InitCallbackListener;

class SogouInitListener implements InitCallbackListener {
    final SogouAdapter adapter;

    SogouInitListener(SogouAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initSuccess() {
        adapter.callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void initFail(int i, String s) {
        adapter.callBack.initOnFinish("初始化失败,获取参数失败", -1);
    }
}
