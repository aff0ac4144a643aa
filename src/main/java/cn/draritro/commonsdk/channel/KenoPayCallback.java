/*
 * Maps the Keno SDK's payment codes onto charge results for the adapter's callBack: codes 0 and 3
 * report 0, and codes 1, 2 and 4 report -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.bykernel.sdk.KNCallbackListener;

class KenoPayCallback implements KNCallbackListener {
    final KenoChannelAdapter adapter;
    KenoPayCallback(KenoChannelAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void callback(int parm1, String msg) {
        String errorMsg = "";
        switch (parm1) {
            case 0:
                LoginHelper.notifyChargeResult(adapter.callBack, 0);
                break;
            case 1:
                LoginHelper.notifyChargeResult(adapter.callBack, -2);
                break;
            case 2:
                LoginHelper.notifyChargeResult(adapter.callBack, -2);
                break;
            case 3:
                LoginHelper.notifyChargeResult(adapter.callBack, 0);
                break;
            case 4:
                LoginHelper.notifyChargeResult(adapter.callBack, -2);
                break;
            // Any other code falls through silently, so the caller gets no charge result for it.
            default:
                break;
        }
    }
}
