// Stand-in for the ajb channel SDK, which can't be had here.
package com.ajb.ajb_game_sdk_lib.api;

import android.app.Activity;

import com.ajb.ajb_game_sdk_lib.model.GameInitData;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;


public class GameInterface {
    public interface GameInitDataCallback {
        void onSeccuss(GameInitData data);

        void onFail(NetMessage message);
    }

    public interface GameInitUserDataCallback {
        void onSeccuss(GameUserData userData);

        void onFail(NetMessage message);
    }

    public interface GameExitCallback {
        void onSeccuss();

        void onFail(NetMessage message);
    }

    public static void initData(Activity activity, GameInitDataCallback callback) {
        callback.onSeccuss(new GameInitData());
    }

    public static void initUserData(Activity activity, GameInitUserDataCallback callback) {
        callback.onSeccuss(new GameUserData());
    }

    public static void exit(Activity activity, GameExitCallback callback) {
        callback.onSeccuss();
    }

    /** The channel id of the signed-in account, 0 when no one is signed in. */
    public static int getDyId(Activity activity) {
        // The authorization screen keeps the signed-in account in the SDK's preferences.
        String signedIn = activity.getSharedPreferences("ajb_game_sdk", Activity.MODE_PRIVATE).getString("signedIn", null);
        if (signedIn == null) {
            return 0;
        }
        return ((signedIn + ":" + activity.getPackageName()).hashCode() & 0x7fffffff) % 100000000 + 1;
    }
}
