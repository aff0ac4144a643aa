package cn.draritro.commonsdk.channel;

import com.anfeng.pay.inter.LogoutCallback;

/**
 * Receives the result of the exit flow that AnfengChannel.isExitAvailable opens: a logout exits
 * the game, a cancel keeps it running.
 */
class AnfengLogoutCallback implements LogoutCallback {
    final AnfengChannel channel;

    AnfengLogoutCallback(AnfengChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onLogoutSuccess() {
        channel.callback.exitViewOnFinish("游戏退出", 0);
    }

    @Override
    public void onLogoutCancel() {
        channel.callback.exitViewOnFinish("继续游戏", -1);
    }
}
