/*
 * Handles the Keno SDK login result: on code 0 it reads the user id and name from the SDK
 * singleton and passes them to LoginHelper for the platform login, reporting to the adapter's
 * callBack. Codes 1 and 5 only toast the SDK's message, and any other code is ignored with no
 * result reported.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.widget.Toast;

import cn.draritro.commonsdk.util.LoginHelper;

import com.bykernel.sdk.KNCallbackListener;
import com.bykernel.sdk.KenoSDKAPI;

class KenoLoginCallback implements KNCallbackListener {
    final KenoChannelAdapter adapter;
    final Activity activity;
    KenoLoginCallback(KenoChannelAdapter adapter, Activity activity){
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void callback(int code, String msg) {
        switch (code) {
            case 0:
                // 登录成功，用 userid 和 username 登录平台
                LoginHelper.loginWithChannel(adapter.activity, KenoSDKAPI.DefaultSDK().getUserId(), KenoSDKAPI.DefaultSDK().getUserName(), "keno", adapter.callBack);
                break;
            case 1:
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                break;
            case 5:
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
