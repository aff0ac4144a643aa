// Stand-in for the fanyue channel SDK, which can't be had here.
package com.fanyue.fygamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import standin.StandIn;

/** Login and pay results go to the caller's handler as messages with the caller's what. */
public class FanyueManager {
    private static FanyueManager instance;
    private final String packageName;

    private FanyueManager(Activity activity) {
        packageName = activity.getPackageName();
    }

    public static synchronized FanyueManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new FanyueManager(activity);
        }
        return instance;
    }

    public void showLoginView(Handler handler, int what) {
        LoginCallbackInfo info = new LoginCallbackInfo();
        info.resultCode = 0;
        info.userId = ((StandIn.account + ":" + packageName).hashCode() & 0x7fffffff) + "";
        info.fyid = StandIn.account;
        handler.sendMessage(Message.obtain(handler, what, info));
    }

    public void showPayView(int serverId, String serverName, String roleId, String roleName, int roleLevel,
            int what, Handler handler, int amount, boolean fixed, String extra) {
        PayCallbackInfo info = new PayCallbackInfo();
        info.statusCode = StandIn.paid ? 0 : -1;
        handler.sendMessage(Message.obtain(handler, what, info));
    }

    public void addFloatView(Activity activity, int x, int y) {
    }

    public void removeFloatView() {
    }

    public void gameRoleCreate(int serverId, String serverName, String roleId, String roleName) {
    }

    public void gameRoleLogin(int serverId, String serverName, String roleId, String roleName, int roleLevel) {
    }

    public void recycle() {
    }
}
