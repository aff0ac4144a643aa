/*
 * Receives the reply to the Fulibao order request that BsjSdkAdapter.charge sends. A succeeded
 * response opens Fulibao payment with parameters from adapter.chargeInfo and a BsjPayListener. A
 * failed response or a request error reports -2.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;

import cn.draritro.commonsdk.util.LoginHelper;

import com.benshouji.fulibaoandroidsdk.ApiAsyncTask.ApiRequestListener;
import com.benshouji.fulibaoandroidsdk.FulibaoSdk;
import com.benshouji.fulibaoandroidsdk.MsgCpOrderResponse;

import java.util.HashMap;
import java.util.Map;

class OrderCreateListener implements ApiRequestListener {
	final BsjSdkAdapter adapter;
	OrderCreateListener(BsjSdkAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void onSuccess(Context context, String arg1, Object object) {
		// Cast to MsgCpOrderResponse, the response class passed with the request in charge.
		MsgCpOrderResponse response = (MsgCpOrderResponse) object;
		if (response.isSucceed()) {
			Map<String, String> param = new HashMap<String, String>();
			// The charge's callback info, not its order id, is sent as orderId. chargeInfo must
			// have been stored by charge before this reply arrives.
			param.put("orderId", adapter.chargeInfo.getCallBackInfo());
			param.put("amount", adapter.chargeInfo.getAmount()/100 + "");
			param.put("productName", adapter.chargeInfo.getProductName());
			param.put("gameServerId", adapter.chargeInfo.getServerId()+"");
			param.put("gameServerName", adapter.chargeInfo.getServerName());
			param.put("userGrade", adapter.chargeInfo.getRoleLevel());
			param.put("userRole", adapter.chargeInfo.getRoleName());
			param.put("occupation", "");
			FulibaoSdk.pay(adapter.activity, param, new BsjPayListener(adapter));
		} else {
			LoginHelper.notifyChargeResult(adapter.callBack, -2);
		}
	}
	
	@Override
	public void onError(Context arg0, String arg1, int arg2) {
		LoginHelper.notifyChargeResult(adapter.callBack, -2);
	}
}
