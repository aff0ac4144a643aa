/*
 * Reports the PPTV exit dialog outcome to the adapter's callback: exiting sends code 0, while
 * continuing reports nothing.
 */
package cn.draritro.commonsdk.channel;

import com.pptv.vassdk.plug.agent.Listener.ExitDialogListener;

class PptvExitListener implements ExitDialogListener {
	
	final PlatformPptvAdapter sdk;
	PptvExitListener(PlatformPptvAdapter sdk) {
		this.sdk = sdk;
	}

	@Override
	public void onExit() {
		
		sdk.callBack.exitViewOnFinish("游戏退出", 0);
	}

	@Override
	public void onContinue() {
		
	}

}
