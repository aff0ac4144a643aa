/*
 * Listener given to ppsLogin. It forwards each login result to the adapter's onLoginResult after
 * the PPS base handling runs. Leaving the platform only prints a message.
 */
package cn.draritro.commonsdk.channel;

import com.pps.sdk.listener.PPSPlatformListener;
import com.pps.sdk.services.PPSUser;

class PpsLoginListener extends PPSPlatformListener {
    final PlatformPpsAdapter owner;

    PpsLoginListener(PlatformPpsAdapter platformPpsAdapter) {
        owner = platformPpsAdapter;
    }

    @Override
    public void loginResult(int resultCode, PPSUser ppsUser) {
        super.loginResult(resultCode, ppsUser);
        owner.onLoginResult(resultCode, ppsUser);
    }

    @Override
    public void leavePlatform() {
        super.leavePlatform();
        System.out.println("离开PPS游戏联运平台");
    }

}
