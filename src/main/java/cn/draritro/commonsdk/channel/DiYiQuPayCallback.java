/*
 * Maps payment results for the diyiqu channel to the game's charge callback. A payment counts as a
 * success only when the code is 0 and the signature checks out against the public key from
 * DiYiQuSdk.init2; anything else reports -2.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.util.LoginHelper;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPayOrderUtils;

class DiYiQuPayCallback implements IPayResultCallback {

    final DiYiQuSdk owner;

    DiYiQuPayCallback(DiYiQuSdk diYiQuSdk) {
        this.owner = diYiQuSdk;
    }
    @Override
    public void onPayResult(int resultCode, String signValue, String resultInfo) {
        switch (resultCode){
            case 0:
                //验签
                if (IAppPayOrderUtils.checkPayResult(signValue, DiYiQuSdk.publicKey)) {
                    LoginHelper.notifyChargeResult(owner.callback, 0);
                } else {
                    LoginHelper.notifyChargeResult(owner.callback, -2);
                }
                break;
            default:
                // Every non-zero code reports -2, the same as a failed signature check.
                LoginHelper.notifyChargeResult(owner.callback, -2);
                break;
        }
        // Logged after the result is reported, whatever the outcome.
        Log.d("CommonSdkImplDiYiQuAB", "requestCode:" + resultCode + ",signvalue:" + signValue + ",resultInfo:" + resultInfo);
    }
}
