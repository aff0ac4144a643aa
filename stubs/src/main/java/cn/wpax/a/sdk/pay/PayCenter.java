// Stand-in for the Shxj channel SDK, which can't be had here.
package cn.wpax.a.sdk.pay;

import android.app.Activity;
import android.content.Intent;

import standin.StandIn;

/**
 * As with sign-in, the intent carries the pay screen's result, which the host hands back with
 * RESULT_OK. A payment only succeeds when StandIn.paid is set.
 */
public class PayCenter {
    public static Intent buildPayIntent(PayRequest request, Activity activity) {
        Intent intent = new Intent("cn.wpax.a.sdk.PAY");
        intent.putExtra("status", StandIn.paid ? "success" : "fail");
        intent.putExtra("orderNo", request.orderNo);
        intent.putExtra("tranId", StandIn.paid ? "tran-" + request.orderNo : null);
        return intent;
    }

    public static PayResponse buildPayResponse(int resultCode, Intent data) {
        PayResponse response = new PayResponse();
        if (resultCode != Activity.RESULT_OK || data == null) {
            response.status = "user_canceled";
        } else {
            response.status = data.getStringExtra("status");
            response.orderNo = data.getStringExtra("orderNo");
            response.tranId = data.getStringExtra("tranId");
        }
        return response;
    }
}
