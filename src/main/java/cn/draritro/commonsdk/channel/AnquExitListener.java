package cn.draritro.commonsdk.channel;

import com.diannaoban.sdk.iface.AnquCallbackListener;

/**
 * Code 5 means the player chose to exit; any other code keeps the game running.
 */
class AnquExitListener implements AnquCallbackListener {
    final AnquChannel channel;

    AnquExitListener(AnquChannel channel) {
        this.channel = channel;
    }

    public void callback(int code, Object data) {
        if (code == 5) {
            channel.callback.exitViewOnFinish("游戏退出", 0);
        } else {
            channel.callback.exitViewOnFinish("继续游戏", -1);
        }
    }
}
