// Stand-in for the Shxj channel SDK, which can't be had here.
package cn.wpax.a.sdk.pay;

import android.app.Activity;
import android.content.Intent;

/** Leads to the pay screen, PayActivity, whose result the host hands back. */
public class PayCenter {
    public static Intent buildPayIntent(PayRequest request, Activity activity) {
        return new Intent(activity, PayActivity.class).putExtra("orderNo", request.orderNo);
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
