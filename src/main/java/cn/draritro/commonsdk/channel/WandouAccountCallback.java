/*
 * Handles wandou account events raised by the games API. onLoginSuccess uses the adapter's
 * initLoginSuccess flag and the static switchingUser flag to choose between a first-login
 * notification and a switch-account notification. onLogoutSuccess arms that switch path.
 * WandouLoginListener clears initLoginSuccess and skips its own notification when it finds the
 * flag set.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.wandoujia.mariosdk.plugin.api.model.callback.WandouAccountListener;

class WandouAccountCallback implements WandouAccountListener {
    final WandouSdkAdapter adapter;

    WandouAccountCallback(WandouSdkAdapter wandouAdapter) {
        this.adapter = wandouAdapter;
    }

    public void onLoginSuccess() {
        Log.i("123", "悬浮窗回调.登陆账号成功.onLoginSuccess");
        Log.i("123", "initLoginSuccess is " + this.adapter.initLoginSuccess);
        // First success while the flag is clear: set it, then report a switch if a logout came
        // before, otherwise a normal login.
        if (!this.adapter.initLoginSuccess) {
            this.adapter.initLoginSuccess = true;
            if (WandouSdkAdapter.switchingUser) {
                Log.i("123", "悬浮窗.onLoginSuccess.通知切换账号成功");
                WandouSdkAdapter.switchingUser = false;
                this.adapter.notifySwitchSuccess();
                return;
            }
            Log.i("123", "悬浮窗.onLoginSuccess.通知登陆成功");
            this.adapter.notifyLoginSuccess();
        } else if (WandouSdkAdapter.switchingUser && WandouSdkAdapter.currentPlayer == null) {
            Log.e("123", "isSwitchUser == true && player == null");
            Log.i("123", "悬浮窗.onLoginSuccess.通知切换账号成功");
            WandouSdkAdapter.switchingUser = false;
            this.adapter.notifySwitchSuccess();
        }
    }

    public void onLoginFailed(int errorCode, String errorInfo) {
    }

    public void onLogoutSuccess() {
        // Marks the next login success as an account switch and clears the player; the game is
        // told at once with code 4.
        WandouSdkAdapter.switchingUser = true;
        WandouSdkAdapter.currentPlayer = null;
        Log.i("123", "悬浮窗回调.退出账号成功.onLogoutSuccess");
        this.adapter.payCallBack.ReloginOnFinish("切换成功", 4);
    }
}
