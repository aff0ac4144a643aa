/*
 * Receives the result of the gamesApi.login call started by WandouSdkAdapter.doLogin and turns it
 * into the adapter's notifications.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

class WandouLoginListener implements OnLoginFinishedListener {
    final WandouSdkAdapter adapter;

    WandouLoginListener(WandouSdkAdapter wandouAdapter) {
        this.adapter = wandouAdapter;
    }

    public void onLoginFinished(LoginFinishType loginFinishType, UnverifiedPlayer unverifiedPlayer) {
        Log.i("123", "login.onLoginFinished 进入回调");
        System.out.println("name=" + loginFinishType.name());
        // The finish type is compared by enum name: a cancel reports code 2, and any other type
        // with a null player reports -1.
        if ("CANCEL".equals(loginFinishType.name())) {
            this.adapter.notifyResult(2);
        } else if (null != unverifiedPlayer) {
            // WandouAccountCallback sets this flag after it has already notified; clearing it here
            // skips a second notification and rearms the flag for the next login.
            if (this.adapter.initLoginSuccess) {
                this.adapter.initLoginSuccess = false;
                Log.i("123", "login.onLoginFinished ->悬浮窗.onLogoutSuccess已发送登陆通知，在此无须重新发送");
                return;
            }
            this.adapter.notifyLoginSuccess();
            Log.i("123", "login.onLoginFinished.通知登陆成功");
        } else {
            this.adapter.notifyResult(-1);
        }
    }
}
