/*
 * Reports exit with code 0 when SGGameProxy calls onExit; onNo3rdExiterProvide does nothing, so no
 * exit result is sent.
 */
package cn.draritro.commonsdk.channel;

import com.sandglass.game.interf.SGExitCallbackInf;

class LinyouExitCallback implements SGExitCallbackInf {

	final LinyouAdapter owner;

	LinyouExitCallback(LinyouAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onExit() {
		owner.callBack.exitViewOnFinish("游戏退出", 0);
	}

	@Override
	public void onNo3rdExiterProvide() {
	}
}
