// Stand-in for the Shxj channel SDK, which can't be had here.
package cn.wpax.a.sdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandIn;

/** The pay screen: the order succeeds only when StandIn.paid is set, else it fails. */
public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orderNo = getIntent().getStringExtra("orderNo");
        Intent result = new Intent();
        result.putExtra("status", StandIn.paid ? "success" : "fail");
        result.putExtra("orderNo", orderNo);
        result.putExtra("tranId", StandIn.paid ? "tran-" + orderNo : null);
        setResult(RESULT_OK, result);
        finish();
    }
}
