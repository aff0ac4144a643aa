/*
 * Callback for the enter-game request that EnterGameTask makes. Success and failure both log and
 * then quit the task's looper, which lets EnterGameTask.run return and its thread end.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.chsdk.callback.HttpDataCallBack;

class EnterGameCallback extends HttpDataCallBack {
    final EnterGameTask task;

    EnterGameCallback(EnterGameTask enterGameTask) {
        this.task = enterGameTask;
    }

    @Override
    public void HttpSuccess(String strData) {
        DebugLog.logObject("User Enter Game Code:" + strData);
        task.looper.quit();
    }

    @Override
    public void HttpFail(int errorcode) {
        DebugLog.logObject("User Enter Game Fail!");
        task.looper.quit();
    }
}
