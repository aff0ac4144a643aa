// Stand-in for the Muzhi channel SDK, which can't be had here.
package zty.sdk.game;

import android.app.Activity;
import android.content.DialogInterface;

import zty.sdk.listener.GameSDKLoginListener;
import zty.sdk.listener.GameSDKPaymentListener;

import standin.StandIn;

public class GameSDK {
    private static GameSDKLoginListener loginListener;

    public static void initSDK(Activity activity, GameSDKLoginListener listener, boolean landscape) {
        loginListener = listener;
    }

    /** Signs in StandIn.account through the listener given to initSDK. */
    public static void Login() {
        String account = StandIn.account;
        int cpuid = (account.hashCode() & 0x7fffffff) % 100000000;
        loginListener.onLoginSucess(account, cpuid, "sign-" + cpuid);
    }

    /** Unpaid (cancelled) unless StandIn.paid. */
    public static void startPay(Activity activity, String serverId, int level, String serverName, String roleName,
            String transNo, int amount, int extra, String productName, GameSDKPaymentListener listener) {
        if (StandIn.paid) {
            listener.onPayFinished(0);
        } else {
            listener.onPayCancelled();
        }
    }

    /** The exit dialog: the player presses the exit button. */
    public static void afdfOut(Activity activity, DialogInterface.OnClickListener exit,
            DialogInterface.OnClickListener keepGaming, DialogInterface.OnCancelListener cancel) {
        exit.onClick(null, DialogInterface.BUTTON_POSITIVE);
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
