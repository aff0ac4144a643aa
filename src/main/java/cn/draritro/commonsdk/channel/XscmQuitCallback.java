/*
 * Reports a confirmed exit from FFSDK's exit view to the game with code 0.
 */
package cn.draritro.commonsdk.channel;

import com.ff.gamesdk.callback.FFQuitCallback;

class XscmQuitCallback implements FFQuitCallback {
    final XscmChannel channel;

    XscmQuitCallback(XscmChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onQuit() {
        channel.callBack.exitViewOnFinish("游戏退出", 0);
    }
}
