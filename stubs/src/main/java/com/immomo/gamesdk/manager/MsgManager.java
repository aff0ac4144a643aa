// Stand-in for the Momo channel SDK, which can't be had here.
package com.immomo.gamesdk.manager;

import android.app.Activity;
import android.content.Context;

import com.immomo.gamesdk.util.MDKLogoPlaceType;

/** The float button: does nothing. */
public class MsgManager {
    private static final MsgManager INSTANCE = new MsgManager();

    public static MsgManager getDefaultMsgManager(Context context) {
        return INSTANCE;
    }

    public void showDropzone(Activity activity, MDKLogoPlaceType place) {
    }

    public void hideDropzone() {
    }
}
