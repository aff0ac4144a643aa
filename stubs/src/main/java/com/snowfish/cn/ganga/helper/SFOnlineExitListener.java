// Stand-in for the Linyou (SFOnline) channel SDK, which can't be had here.
package com.snowfish.cn.ganga.helper;

public interface SFOnlineExitListener {
    void onSDKExit(boolean isSDKProvideExiter);

    void onNoExiterProvide();
}
