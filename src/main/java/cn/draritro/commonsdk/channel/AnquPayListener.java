package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.diannaoban.sdk.iface.AnquCallbackListener;

/**
 * Reports the Anqu pay result: code 3 is paid, any other code (failure or cancel) is unpaid.
 */
class AnquPayListener implements AnquCallbackListener {
    final AnquChannel channel;

    AnquPayListener(AnquChannel channel) {
        this.channel = channel;
    }

    public void callback(int code, Object data) {
        LoginHelper.notifyChargeResult(channel.callback, code == 3 ? 0 : -2);
    }
}
