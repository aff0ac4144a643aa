// Stand-in for the yayawan channel SDK, which can't be had here.
package com.yayawan.main;

import android.app.Activity;
import android.content.Intent;

import com.yayawan.callback.YYWExitCallback;

public class YaYaWan {
    private static final YaYaWan instance = new YaYaWan();

    public static YaYaWan getInstance() {
        return instance;
    }

    public void exit(Activity activity, YYWExitCallback callback) {
        callback.onExit();
    }

    public void setRoleData(Activity activity, String roleId, String roleName, String roleLevel, String serverId,
            String serverName) {
    }

    public void onCreate(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }
}
