/*
 * Turns the OperateCenter quit result into an exit callback on the owning adapter: a confirmed
 * quit reports code 0 and a cancel reports -1.
 */
package cn.draritro.commonsdk.channel;

import cn.m4399.operate.OperateCenter;

class M4399QuitListener implements OperateCenter.OnQuitGameListener {
	final Sdk4399Adapter owner;
	
	M4399QuitListener(Sdk4399Adapter s){
		owner = s;
	}

	@Override
	public void onQuitGame(boolean isExit) {
		if (isExit) {
			owner.callback.exitViewOnFinish("退出游戏成功", 0);
		
		} else {
			owner.callback.exitViewOnFinish("取消退出游戏", -1);
		}

	}
}
