/*
 * Sorts the channel's login result by login type. Common and Quick logins both log the user and
 * pass the whole LoginResult to the platform's onLoginSuccess. Every other type counts as a
 * failure and is reported through the platform's notifyResult with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;

import com.mappn.sdk.uc.LoginControl;
import com.mappn.sdk.uc.LoginResult;

class GfanLoginListener implements LoginControl.Listener
{
    final GfanPlatform platform;

    GfanLoginListener(GfanPlatform platform)
    {
        this.platform = platform;
    }

    @Override
    public void onComplete(LoginResult t)
    {
        switch (t.getLoginType())
        {
            case Common:
                DebugLog.logObject("普通登录，userId=" + t.getUserId() + " userName="
                        + t.getUserName());
                platform.onLoginSuccess(t);

                break;
            case Quick:
                DebugLog.logObject("快速登录，userId=" + t.getUserId() + " userName="
                        + t.getUserName());

                platform.onLoginSuccess(t);
                break;
            // Any other enum constant ends here and is treated as a failed login.
            default:
                DebugLog.logObject("登录失败");
                platform.notifyResult(-1);
                break;

        }
    }
}
