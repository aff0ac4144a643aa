/*
 * Turns the payment result posted by MobileSecurePayHelper into a charge result for the game. Code
 * 0 is reported only when the JSON reply has returnCode "0" and errMsg "success". Every other
 * reply, and any exception while reading it, reports -2.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

 class HuaweiPayHandler extends Handler {
	final HuaweiChannel owner;

	 HuaweiPayHandler(HuaweiChannel huaweiChannel) {
		super();
		 owner = huaweiChannel;
	}

	@Override
	public void handleMessage(Message msg) {
		Log.e(HuaweiChannel.logTag, "handleMessage  handleMessage");
		try {
			// Only message 1000, the request code HuaweiChannel passes to startPay, is handled;
			// other codes return without notifying the game.
			switch (msg.what) {
			case 1000:
				// 解析华为支付中心返回的支付结果
				String result = "支付失败！";
				String resultInfo = (String) msg.obj;
				DebugLog.logObject("GET PAY RESULT "+ resultInfo);
				// msg.obj must be a JSON string. A non-string object or a missing key throws and
				// ends in the catch below, which reports -2.
				JSONObject jsonObj = new JSONObject(resultInfo);
				String returnCode = jsonObj.getString("returnCode");
				String errMsg = null;
				if (returnCode.equals("0")) {
					errMsg = jsonObj.getString("errMsg");
					if (errMsg.equals("success")) {
						// All six fields must be present, because getString throws on a missing
						// key and turns an otherwise successful payment into -2.
						String amount = jsonObj.getString("amount");
						String sign = jsonObj.getString("sign");
						String orderID = jsonObj.getString("orderID");
						String requestId = jsonObj.getString("requestId");
						String userName = jsonObj.getString("userName");
						String time = jsonObj.getString("time");

						Map<String, String> ParamMap = new HashMap<String, String>();
						ParamMap.put("userName", userName);
						ParamMap.put("orderID", orderID);
						ParamMap.put("amount", amount);
						ParamMap.put("errMsg", errMsg);
						ParamMap.put("time", time);
						ParamMap.put("requestId", requestId);
						LoginHelper.notifyChargeResult(owner.callBack, 0);
					} else {
						LoginHelper.notifyChargeResult(owner.callBack, -2);
					}
				} else if (returnCode.equals("30002")) {
					String info = "支付结果查询超时！";
					// A result-query timeout (30002) gets the same -2 as any other failure.
					LoginHelper.notifyChargeResult(owner.callBack, -2);
				} else {
					LoginHelper.notifyChargeResult(owner.callBack, -2);
				}
				break;
			default:
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
			LoginHelper.notifyChargeResult(owner.callBack, -2);
		}
	}

}
