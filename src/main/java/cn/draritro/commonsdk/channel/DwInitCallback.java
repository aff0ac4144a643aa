/*
 * Maps the platform's init result onto DwChannel's callback: state code 1 reports 0, and any other
 * code reports -1.
 */
package cn.draritro.commonsdk.channel;

import com.duwan.sdk.callback.DWCallback;

class DwInitCallback implements DWCallback{
	final DwChannel owner;
	@Override
	public void onResult(int stateCode, String resultDesc) {
		if (stateCode == 1) {
			owner.callBack.initOnFinish("初始化成功",0);
		}else{

			owner.callBack.initOnFinish("初始化失败,获取参数失败",-1);
			
		}
	}
	DwInitCallback(DwChannel ownerVal) {
		super();
		owner = ownerVal;
	}
	

	
}
