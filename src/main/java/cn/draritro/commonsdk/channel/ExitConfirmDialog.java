/*
 * Supplies the texts of the exit-confirmation dialog for XmwChannel and reports the player's
 * choice through the owner's callback: exitViewOnFinish with code 0 for quitting, -1 for staying.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;

import com.xmwsdk.view.ConAlertDialog;

class ExitConfirmDialog extends ConAlertDialog {

	final XmwChannel owner;

	ExitConfirmDialog(XmwChannel owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	protected void onPositiveButton() {
		owner.callBack.exitViewOnFinish("游戏退出", 0);
	}

	@Override
	protected String content() {
		return "是否退出游戏？";
	}

	@Override
	protected String Title() {
		return "退出游戏";
	}

	@Override
	protected String Positivetext() {
		return "退出游戏";
	}

	@Override
	protected String Negativetext() {
		return "还玩一会";
	}

	@Override
	protected void NegativeButton() {
		owner.callBack.exitViewOnFinish("继续游戏", -1);
	}

}
