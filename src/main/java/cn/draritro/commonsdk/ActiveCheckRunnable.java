/*
 * Sends an activation request on its own thread for the current channel name, and hands any
 * non-empty reply to the given Handler as message.obj.
 */
package cn.draritro.commonsdk;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ActiveCheckRunnable implements Runnable {

    private PlatformSdkManager sdk;
    private Handler activeHandler;

    ActiveCheckRunnable(PlatformSdkManager sdk,
                               Handler activeHandler) {
        this.sdk = sdk;
        this.activeHandler = activeHandler;
    }

    @Override
    public void run() {

        // For these two names, the public static platformName is replaced when
        // PhoneInfoUtil.getHasParms returns true. Every later reader of that field sees the new
        // name, including the request below and the user id report.
        if (PlatformSdkManager.platformName.equals("yaowanqq")|| PlatformSdkManager.platformName.equals("chmsdk")) {
            if( PhoneInfoUtil.getHasParms(sdk.activity)){
                PlatformSdkManager.platformName="qq3k";
            }

        }
        Message message = new Message();
        String result =PlatformApi.getInstance(sdk.activity).sendActive(PlatformSdkManager.platformName);
        // A null or empty reply posts no message. The stored flag then stays unset, so the next
        // init2 starts another request.
        if (TextUtils.isEmpty(result))
            return;
        message.obj = result;
        activeHandler.sendMessage(message);
    }
}
