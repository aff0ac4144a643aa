// Stand-in for the AnGuo channel SDK, which can't be had here.
package com.anguotech.xsdk;

import android.app.Activity;
import android.content.Intent;

import com.anguotech.xsdk.bean.AGRolerInfo;
import com.anguotech.xsdk.listener.AGExitListener;

public class AGPlatFormManager {
    private static final AGPlatFormManager instance = new AGPlatFormManager();

    public static AGPlatFormManager getInstance() {
        return instance;
    }

    public void Exit(Activity activity, AGExitListener listener) {
        listener.onExit();
    }

    public void SetRoleData(Activity activity, int type, AGRolerInfo info) {
    }

    public void OnDestory(Activity activity) {
    }

    public void OnPause(Activity activity) {
    }

    public void OnResume(Activity activity) {
    }

    public void OnStop(Activity activity) {
    }

    public void OnReStart(Activity activity) {
    }

    public void OnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void OnNewIntent(Intent intent) {
    }
}
