// Stand-in for the Lewan channel SDK, which can't be had here.
package com.lewanduo.sdk.util;

import android.app.Activity;

public class PromptManager {
    public interface ExitClickListener {
        void onmore();

        void onExit();

        void onCancer();
    }

    /** The player confirms the exit. */
    public static void showExitSystem(Activity activity, ExitClickListener listener) {
        listener.onExit();
    }
}
