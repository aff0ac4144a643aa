/*
 * Passes quit completion to the owning adapter as empty message 0 on its handler, ignoring the
 * result text.
 */
package cn.draritro.commonsdk.channel;

import com.lenovo.lsf.gamesdk.LenovoGameApi.IQuitCallback;

class LenovoQuitCallback implements IQuitCallback {
	final LenovoSdkAdapter owner;

	LenovoQuitCallback(LenovoSdkAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onFinished(String result) {
		owner.handler.sendEmptyMessage(0);
	}
}
