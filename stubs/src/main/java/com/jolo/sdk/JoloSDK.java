// Stand-in for the jolo channel SDK, which can't be had here.
package com.jolo.sdk;

import android.app.Activity;
import android.content.Intent;

import com.jolo.account.Jolo;
import com.jolo.jolopay.JoloPay;

import standin.StandIn;

public class JoloSDK {
    private static String gameCode;
    private static Jolo.onAccountResult accountResult;
    private static JoloPay.onPayResult payResult;

    public static void initJoloSDK(Activity activity, String appId) {
        gameCode = appId;
    }

    public static void initCallBack(Jolo.onAccountResult account, JoloPay.onPayResult pay) {
        accountResult = account;
        payResult = pay;
    }

    /** Signs the account out and the stand-in account in again, as the account screen would. */
    public static void logoff(Activity activity) {
        Intent data = new Intent();
        data.putExtra("user_name", StandIn.account);
        data.putExtra("user_id", StandIn.account + "@" + gameCode);
        data.putExtra("user_session", "session-" + StandIn.account + "-" + gameCode);
        data.putExtra("game_signature", "");
        data.putExtra("signature_string", "");
        accountResult.onAccount(Activity.RESULT_OK, data);
    }

    public static void startPay(Activity activity, String order, String sign) {
        if (StandIn.paid) {
            Intent data = new Intent();
            data.putExtra("pay_resp_order", order);
            data.putExtra("pay_resp_sign", sign);
            payResult.onPay(Activity.RESULT_OK, data);
        } else {
            payResult.onPay(Activity.RESULT_CANCELED, null);
        }
    }

    public static void releaseJoloSDK() {
    }
}
