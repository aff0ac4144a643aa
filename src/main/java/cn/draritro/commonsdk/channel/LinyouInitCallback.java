package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.sandglass.game.interf.SGResultCallBackInf;
import com.sandglass.game.model.SGResult;

/**
 * Opens the gate that every LinyouAdapter call checks, and reports init: 0 on success, -1 on
 * failure.
 */
class LinyouInitCallback implements SGResultCallBackInf {

	final LinyouAdapter owner;

	LinyouInitCallback(LinyouAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onCallBack(SGResult result) {
		DebugLog.logObject("linyou init:" + result.getMsg());
		if (result.isOK()) {
			LinyouAdapter.initialized = true;
			owner.callBack.initOnFinish("初始化成功", 0);
		} else {
			owner.callBack.initOnFinish("初始化失败", -1);
		}
	}
}
