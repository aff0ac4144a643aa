package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.bykernel.sdk.KNCallbackListener;

/**
 * Reports the SDK logout asked for by isSwitchAccountSupported: code 0 is a logout, any other code
 * a failed one.
 */
class KenoExitCallback implements KNCallbackListener {
    final KenoChannelAdapter adapter;
    KenoExitCallback(KenoChannelAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void callback(int code, String msg) {
        LoginHelper.logoutFinish(adapter.callBack, code);
    }
}
