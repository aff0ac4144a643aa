package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.diannaoban.sdk.iface.AnquCallbackListener;

/**
 * Code 4 is a finished logout: the channel uid is cleared and the game told. Other codes are
 * ignored.
 */
class AnquLogoutListener implements AnquCallbackListener {
    final AnquChannel channel;

    AnquLogoutListener(AnquChannel channel) {
        this.channel = channel;
    }

    public void callback(int code, Object data) {
        if (code == 4) {
            AnquChannel.uid = null;
            LoginHelper.logoutFinish(channel.callback, 0);
        }
    }
}
