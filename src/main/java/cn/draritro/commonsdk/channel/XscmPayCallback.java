/*
 * Maps FFSDK payment outcomes to common charge results: a success gives 0, a failure gives -2, and
 * the pay-start notice is ignored.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;

import cn.draritro.commonsdk.util.LoginHelper;

import com.ff.gamesdk.callback.FFPayCallback;

class XscmPayCallback implements FFPayCallback {
    final XscmChannel channel;

    XscmPayCallback(XscmChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onPayStart(Activity activity, String billNo) {

    }

    @Override
    public void onPaySuccess(Context context, String billNo, String amount, String extra) {
        // The bill number, amount and extra are not checked, so every success reports 0.
        LoginHelper.notifyChargeResult(channel.callBack, 0);
    }

    @Override
    public void onPayFailed(Context context, String billNo, String amount, String extra) {
        LoginHelper.notifyChargeResult(channel.callBack, -2);
    }
}
