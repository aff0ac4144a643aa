/*
 * Receives the Momo personal-info request result and stores it in the adapter's personal field,
 * which MomoSdkAdapter.createOrder and setFloatViewVisible read.
 */
package cn.draritro.commonsdk.channel;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.http.HttpCallBack;

class MomoPersonalCallBack implements HttpCallBack{

	final MomoSdkAdapter adapter;

	MomoPersonalCallBack(MomoSdkAdapter adapter) {
		this.adapter=adapter;
	}

	public void onPersonalLoaded(MDKPersional persional, String... arg1) {
		adapter.personal = persional;
	}

	// 从网络请求个人数据时的失败回调
	@Override
	public void doFailure(Exception e, int what) {
		// Clearing personal on failure or cancel makes the next setFloatViewVisible(true) call
		// request the info again.
		adapter.personal = null;
	}

	// 从网络请求个人数据时的取消回调
	@Override
	public void doCancel() {
		adapter.personal = null;
	}

	// 从网络请求个人数据时的成功回调
	@Override
	public void doSucess(Object result, String... strs) {
		onPersonalLoaded((MDKPersional)result, strs);
	}
}
