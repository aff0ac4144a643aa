/*
 * Reacts to a logout in the channel SDK by asking the game to log in again with code 0; logout
 * errors are not reported.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.downjoy.LogoutListener;

class DangleLogoutListener implements LogoutListener {
    final DangleSdk owner;

    DangleLogoutListener(DangleSdk dangleSdk) {
        this.owner = dangleSdk;
    }

    @Override
    public void onLogoutSuccess() {
        Log.i("123", "切换账号");
        owner.callback.ReloginOnFinish("切换账号",0);
    }

    @Override
    public void onLogoutError(String s) {
    }
}
