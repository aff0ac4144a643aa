package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.jodo.paysdk.interfaces.RoleLoadCallbackListener;

/**
 * The role report's result is only logged; nothing reaches the game callback.
 */
class JodoRoleLoadListener implements RoleLoadCallbackListener {
	final JodoRoleLoadTask task;

	JodoRoleLoadListener(JodoRoleLoadTask task) {
		this.task = task;
	}

	@Override
	public void onRoleLoadCallback(int code, String msg) {
		DebugLog.logObject("onRoleLoaded code = " + code + ", msg = " + msg);
		task.looper.quit();
	}
}
