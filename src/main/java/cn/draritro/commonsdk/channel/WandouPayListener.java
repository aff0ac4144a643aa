/*
 * Forwards the outcome of gamesApi.pay to the callback from init2: success is reported with code 0
 * and failure with -2, both through LoginHelper.notifyChargeResult.
 */
package cn.draritro.commonsdk.channel;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.PayResult;

import cn.draritro.commonsdk.util.LoginHelper;

class WandouPayListener implements OnPayFinishedListener {
    final WandouSdkAdapter adapter;

    WandouPayListener(WandouSdkAdapter wandouAdapter) {
        this.adapter = wandouAdapter;
    }

    public void onPaySuccess(PayResult payResult) {
        LoginHelper.notifyChargeResult(this.adapter.payCallBack, 0);
    }

    public void onPayFail(PayResult payResult) {
        LoginHelper.notifyChargeResult(this.adapter.payCallBack, -2);
    }
}
