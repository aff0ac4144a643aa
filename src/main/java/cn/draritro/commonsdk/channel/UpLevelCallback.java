/*
 * Logs the outcome of a level-up request; unlike EnterGameCallback, it holds no task and quits no
 * looper.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.chsdk.callback.HttpDataCallBack;

final class UpLevelCallback extends HttpDataCallBack {
    @Override
    public void HttpSuccess(String strData) {
        DebugLog.logObject("User UpLevel Code:" + strData);
    }

    @Override
    public void HttpFail(int errorcode) {
        DebugLog.logObject("User UpLevel Fail!");
    }
}
