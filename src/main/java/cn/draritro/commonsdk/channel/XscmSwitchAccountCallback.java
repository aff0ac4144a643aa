/*
 * Reacts to FFSDK account switches and ignores every non-zero state.
 */
package cn.draritro.commonsdk.channel;

import com.ff.gamesdk.callback.FFCallback;

import java.util.Map;

class XscmSwitchAccountCallback implements FFCallback {
    final XscmChannel channel;

    XscmSwitchAccountCallback(XscmChannel channel) {
        this.channel = channel;
    }

    @Override
    public void callback(int state, String msg, Map extension) {
        if (state == 0) {//切换账号成功回调
            // A switch started by relogin logs in again with the saved info and then clears the
            // flag. Any other switch tells the game through ReloginOnFinish.
            if (channel.switchingAccount) {
                channel.login2(channel.activity, channel.pendingLoginInfo);
                channel.switchingAccount = false;
            } else {
                channel.callBack.ReloginOnFinish("用户切换账号", 0);
            }
        }
    }
}
