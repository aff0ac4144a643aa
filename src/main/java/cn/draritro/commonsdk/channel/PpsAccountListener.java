/*
 * Listener given to ppsChangeAccount. A login result after an account switch goes through the
 * adapter's onLoginResult, just as a normal login does. Logout and leaving the platform only print
 * messages. Each override runs the PPS base method first.
 */
package cn.draritro.commonsdk.channel;

import com.pps.sdk.listener.PPSPlatformListener;
import com.pps.sdk.platform.PPSPlatform;
import com.pps.sdk.services.PPSUser;

class PpsAccountListener extends PPSPlatformListener {
    final PlatformPpsAdapter owner;

    PpsAccountListener(PlatformPpsAdapter platformPpsAdapter) {
        owner = platformPpsAdapter;
    }

    @Override
    public void loginResult(int resultCode, PPSUser ppsUser) {
        super.loginResult(resultCode, ppsUser);
        owner.onLoginResult(resultCode, ppsUser);
    }

    @Override
    public void logout() {
        super.logout();
        // The message prints only when PPS reports no logged-in user. The adapter's static uid is
        // left unchanged.
        if(!PPSPlatform.getInstance().isLogin()){
            System.out.println("账号已经注销");
        }
    }

    @Override
    public void leavePlatform() {
        super.leavePlatform();
        System.out.println("离开PPS游戏联运平台");
    }

}
