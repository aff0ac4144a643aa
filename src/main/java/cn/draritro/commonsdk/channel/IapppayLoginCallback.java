/*
 * Turns the SDK's login result into the common flow. Code 0 shows a toast, saves the numeric uid
 * as text and the result message as the username, and logs in through LoginHelper with that
 * message as the session value. Code 2 and every other code report failure through the channel.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.widget.Toast;

import cn.draritro.commonsdk.util.LoginHelper;

import com.iapppay.mpay.ifmgr.IAccountExCallback;

class IapppayLoginCallback implements IAccountExCallback {
    final IapppayChannel channel;
    final Activity activity;


    IapppayLoginCallback(IapppayChannel channel,Activity activity)
    {
        this.channel=channel;
        this.activity=activity;
    }


    @Override
    public void onCallBack(int resultCode, String resultMsg,
                           long uid) {
        if (resultCode == 0) { // 用户登录成功
            Toast.makeText(activity, resultMsg + ":" + uid + " 登 录 成 功 ！",
                    Toast.LENGTH_SHORT).show();
            // Stored as decimal text, so 12345 becomes "12345". createOrder and the extended-data
            // task read this static.
            IapppayChannel.uid=uid+"";
            channel.username= resultMsg;
            LoginHelper.loginWithChannel(channel.activity, IapppayChannel.uid + "",resultMsg,"qixiazi",
                    channel.callback);

        } else if (resultCode == 2) {

            channel.notifyLoginFailed();
        } else { // 登录失败

            channel.notifyLoginFailed();
        }

    }

}
