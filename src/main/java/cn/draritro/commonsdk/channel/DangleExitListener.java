package cn.draritro.commonsdk.channel;

import com.downjoy.CallbackListener;

/**
 * Result of the Downjoy exit dialog: 2000 exits the game, any other code keeps it running.
 */
class DangleExitListener implements CallbackListener {
    final DangleSdk owner;

    DangleExitListener(DangleSdk dangleSdk) {
        this.owner = dangleSdk;
    }

    @Override
    public void callback(int resultCode, Object msg) {
        if (resultCode == 2000) {
            owner.callback.exitViewOnFinish("游戏退出", 0);
        } else {
            owner.callback.exitViewOnFinish("继续游戏", -1);
        }
    }
}
