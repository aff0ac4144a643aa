// Stand-in for the Muzhi channel SDK, which can't be had here.
package zty.sdk.listener;

public interface GameSDKLoginListener {
    void onLoginCancelled();

    void onLoginSucess(String cpusername, int cpuid, String sign);
}
