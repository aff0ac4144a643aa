/*
 * Reports the end of the platform's exit flow to the game as exitViewOnFinish with code 0.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;

import com.sogou.gamecenter.sdk.listener.OnExitListener;

class SogouExitListener extends OnExitListener {
    final SogouAdapter adapter;

    SogouExitListener(SogouAdapter adapter, Context context) {
        // The superclass takes the context the exit flow runs in.
        super(context);
        this.adapter = adapter;
    }

    @Override
    public void onCompleted() {
        adapter.callBack.exitViewOnFinish("游戏退出", 0);
    }
}
