/*
 * Receives the Fanyue SDK's login and payment results as Handler messages, on the Looper of the
 * thread that created the adapter, and turns them into common login and charge results. The what
 * values match the ones FanyueSdk passes to showLoginView and showPayView.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.fanyue.fygamesdk.LoginCallbackInfo;
import com.fanyue.fygamesdk.PayCallbackInfo;

class FanyueHandler extends Handler {
    final FanyueSdk sdk;

    FanyueHandler(FanyueSdk sdkAdapter) {
        this.sdk = sdkAdapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 4609:
            sdk.loginInfo = (LoginCallbackInfo) msg.obj;
            DebugLog.logObject(" 登录回调  " + sdk.loginInfo.toString());
            Log.d("loginInfo----- : ", sdk.loginInfo.toString());
            if (sdk.loginInfo.resultCode == 0) {
                LoginHelper.loginWithChannel(sdk.activity, sdk.loginInfo.userId+"",sdk.loginInfo.fyid+"", sdk.channelName, sdk.callback);
                sdk.userId = sdk.loginInfo.userId + "";
            }
            if (sdk.loginInfo.resultCode == -1) {
                sdk.reportResult(-1);
            }
            // A result of -2 falls back to the user id from an earlier successful login: with none
            // stored it reports -3, otherwise it logs in again with that id and the new fyid.
            if (sdk.loginInfo.resultCode == -2) {
                if( TextUtils.isEmpty(sdk.userId)){
                    sdk.reportResult(-3);
                }else{
                    LoginHelper.loginWithChannel(sdk.activity, sdk.userId+"",sdk.loginInfo.fyid+"", sdk.channelName, sdk.callback);
                }
            }
            break;
        case 4610:
            PayCallbackInfo payInfo = (PayCallbackInfo) msg.obj;
            DebugLog.logObject(" 充值回调  " + payInfo.toString());
            // Only statusCode 0 counts as paid; any other status reports -2.
            if (payInfo.statusCode == 0) {
                LoginHelper.notifyChargeResult(sdk.callback, 0);
            }else{
                LoginHelper.notifyChargeResult(sdk.callback, -2);
            }
            break;
        default:
            break;
        }
    }
}
