/*
 * Turns PaySdk pay results into the common charge result: 0 on success, and -2 for both failure
 * and error, with the result Bundle ignored.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.util.LoginHelper;

import com.sjwyx.app.paysdk.event.CallbackListener;

class SyzjPayListener implements CallbackListener {
    final SyzjAdapter adapter;

    SyzjPayListener(SyzjAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSucc(Bundle mResult) {
        LoginHelper.notifyChargeResult(adapter.callBack, 0);
    }

    @Override
    public void onFail(Bundle mResult) {
        LoginHelper.notifyChargeResult(adapter.callBack, -2);
    }

    @Override
    public void onError(Bundle mResult) {
        LoginHelper.notifyChargeResult(adapter.callBack, -2);
    }
}
