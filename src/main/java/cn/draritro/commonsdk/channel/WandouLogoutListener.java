/*
 * Completes a wandou relogin. After the logout finishes it clears the player, sets logoutDone and
 * starts a fresh login2 with the activity and login info that relogin captured.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;

class WandouLogoutListener implements OnLogoutFinishedListener {
    final CommonSdkLoginInfo loginInfo;
    final WandouSdkAdapter adapter;

    WandouLogoutListener(WandouSdkAdapter wandouAdapter, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.adapter = wandouAdapter;
        this.loginInfo = commonSdkLoginInfo;
    }

    /**
     * Runs for every logout result, since the finish type is not checked.
     */
    public void onLoginFinished(LogoutFinishType logoutFinishType) {
        Log.i("123", "wdj注销成功，开始执行登陆");
        WandouSdkAdapter.currentPlayer = null;
        WandouSdkAdapter.logoutDone = true;
        this.adapter.login2(this.adapter.activity, this.loginInfo);
    }
}
