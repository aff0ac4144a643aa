// Stand-in for the kugou channel SDK, which can't be had here.
package com.kugou.game.sdk.api.common;

public interface OnExitListener {
    void exitGame(int status);

    void onDialogDismiss();
}
