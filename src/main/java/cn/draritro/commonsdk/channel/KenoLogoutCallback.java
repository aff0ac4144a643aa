/*
 * Restarts login after a Keno logout: whatever code and message arrive, it calls the adapter's
 * login2 with the activity and login info captured when relogin created it, so relogin always ends
 * in a new login attempt.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.bykernel.sdk.KNCallbackListener;

class KenoLogoutCallback implements KNCallbackListener {
    final KenoChannelAdapter adapter;
    final Activity activity;
    final CommonSdkLoginInfo loginInfo;
    KenoLogoutCallback(KenoChannelAdapter adapter, Activity activity, CommonSdkLoginInfo loginInfo){
        this.adapter = adapter;
        this.activity = activity;
        this.loginInfo = loginInfo;
    }

    @Override
    public void callback(int arg0, String msg) {
        // 注销后重新登录
        adapter.login2(activity, loginInfo);
    }
}
