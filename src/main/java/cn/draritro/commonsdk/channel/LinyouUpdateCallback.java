package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import com.sandglass.game.interf.SGResultCallBackInf;
import com.sandglass.game.model.SGResult;

/**
 * Turns the update check into messages for the game's handler, as UpdateCallBackHandler does: what
 * 0 with the result message when an update is found, what 1 when there is none. A null handler is
 * ignored.
 */
class LinyouUpdateCallback implements SGResultCallBackInf {

	final Handler handler;

	LinyouUpdateCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onCallBack(SGResult result) {
		if (handler == null) {
			return;
		}
		if (result.isOK()) {
			Message message = new Message();
			message.what = 0;
			message.obj = result.getMsg();
			handler.sendMessage(message);
		} else {
			handler.sendEmptyMessage(1);
		}
	}
}
