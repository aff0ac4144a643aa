/*
 * Maps the platform's pay callbacks onto the common charge result: 0 for success, -2 for failure,
 * with all arguments ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginHelper;

import com.sogou.gamecenter.sdk.listener.PayCallbackListener;

class SogouPayListener implements PayCallbackListener {
    final SogouAdapter adapter;

    SogouPayListener(SogouAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void paySuccess(String s, String s1) {
        LoginHelper.notifyChargeResult(adapter.callBack, 0);
    }

    @Override
    public void payFail(int i, String s, String s1) {
        LoginHelper.notifyChargeResult(adapter.callBack, -2);
    }
}
