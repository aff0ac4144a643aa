/*
 * Maps ccpay payment result codes onto the common charge result codes.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.lion.ccpay.sdk.OnPayListener;

class CcPayPayListener implements OnPayListener {

    final CcPaySdkAdapter adapter;

    CcPayPayListener(CcPaySdkAdapter ccPaySdkAdapter) {
        this.adapter = ccPaySdkAdapter;
    }

    @Override
    public void onPayResult(int reqCode, String orderInfo, String msg) {
        switch (reqCode) {
            // 200 becomes 0 and 201 to 203 become -1; any other code sends no charge result at
            // all.
            case 200:
                LoginHelper.notifyChargeResult(this.adapter.callback, 0);
                break;
            case 201:
            case 202:
            case 203:
                LoginHelper.notifyChargeResult(this.adapter.callback, -1);
                break;
        }
    }
}
