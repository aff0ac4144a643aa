/*
 * Exit listener that KugouChannel.logout2 passes to KGPlatform.exitGame: status 0 releases the
 * platform with KGPlatform.release(true), any other status does nothing, and dismissing the dialog
 * has no effect.
 */
package cn.draritro.commonsdk.channel;

import com.kugou.game.sdk.api.common.OnExitListener;
import com.kugou.game.sdk.api.online.KGPlatform;

class KugouExitCallback
implements OnExitListener {
    final KugouChannel channel;

    KugouExitCallback(KugouChannel channel) {
        this.channel = channel;
    }

    public void exitGame(int status) {
        if (status == 0) {
            KGPlatform.release(true);
        }

    }

    @Override
    public void onDialogDismiss() {

    }
}
