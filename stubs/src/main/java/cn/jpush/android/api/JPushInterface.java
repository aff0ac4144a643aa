// Stand-in for the JPush push SDK of the Paojiao channel, which can't be had here.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
