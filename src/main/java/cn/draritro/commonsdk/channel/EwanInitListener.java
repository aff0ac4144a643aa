/*
 * Maps the platform's init result onto EwanChannel's callback: onSuccess reports 0, and onFail
 * reports -1 without passing msg on.
 */
package cn.draritro.commonsdk.channel;

import cn.ewan.supersdk.open.SuperInitListener;

class EwanInitListener implements SuperInitListener {
	final EwanChannel owner;
	@Override
	public void onSuccess() {
        owner.callBack.initOnFinish("初始化成功",0);
	}

	@Override
	public void onFail(String msg) {
		owner.callBack.initOnFinish("初始化失败,获取参数失败",-1);

	}

	EwanInitListener(EwanChannel ownerVal) {
		super();
		owner = ownerVal;
	}
}
