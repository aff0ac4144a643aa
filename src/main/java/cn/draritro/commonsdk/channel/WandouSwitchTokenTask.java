/*
 * Fetches a wandou token for an account switch off the handler's thread and posts it as the
 * message object to the WandouUserHandler built in notifySwitchSuccess.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

class WandouSwitchTokenTask implements Runnable {
    final Handler handler;
    final WandouSdkAdapter adapter;

    WandouSwitchTokenTask(WandouSdkAdapter wandouAdapter, Handler handler) {
        this.adapter = wandouAdapter;
        this.handler = handler;
    }

    public void run() {
        String token = WandouSdkAdapter.gamesApi.getToken(2592000L);
        Message msg = new Message();
        msg.obj = token;
        this.handler.sendMessage(msg);
    }
}
