// Stand-in for the Coolpad channel SDK, which can't be had here.
package com.coolcloud.uac.android.gameassistplug;

/** The float assistant: showing it and lifecycle calls do nothing. */
public class GameAssistApi {
    public interface SwitchingAccount {
        void onSwitchingAccounts();
    }

    public void setIsShowAssist(boolean show) {
    }

    public void addOnSwitchingAccountListen(SwitchingAccount listener) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
