/*
 * Receives payment results for SamsungSdkAdapter.charge. The switch has only a default branch, so
 * every result code, success or failure, is only logged with its sign value and info text, and
 * nothing reaches the game callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.iapppay.interfaces.callback.IPayResultCallback;

//三星支付回调

class SamsungPayCallback implements IPayResultCallback {

    final SamsungSdkAdapter owner;
    SamsungPayCallback(SamsungSdkAdapter qbaosdkadapter) {
        owner = qbaosdkadapter;
    }
    @Override
    public void onPayResult(int requestCode, String signvalue, String resultInfo) {
        DebugLog.logObject("onPayResult resultCode = " + requestCode);
        switch (requestCode) {
            default:
                DebugLog.logObject("requestCode:" + requestCode + ",signvalue:" + signvalue + ",resultInfo:" + resultInfo);
        }
    }
}
