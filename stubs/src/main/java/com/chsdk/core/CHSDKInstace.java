// Stand-in for the CH channel SDK, which can't be had here.
package com.chsdk.core;

import android.app.Activity;

import com.chsdk.callback.HttpDataCallBack;
import com.chsdk.callback.UserLoginCallBack;
import com.chsdk.callback.UserPayCallBack;
import com.chsdk.entity.PayOrderEntity;

import standin.StandIn;

public class CHSDKInstace {
    private static String packageName = "";

    public static void CH_SDKInit(Activity activity) {
        packageName = activity.getPackageName();
    }

    public static void CH_UserRegLoginPanel(UserLoginCallBack callBack, boolean autoLogin) {
        long userId = 100000L + Math.abs((packageName + ":" + StandIn.account).hashCode() % 900000);
        callBack.Success(userId, "token-" + userId);
    }

    /** Only a payment is reported; an unpaid order reports nothing. */
    public static void CH_PayActionPanel(String orderId, String serverId, int amount, int rate, String productName,
                                         UserPayCallBack callBack) {
        if (StandIn.paid) {
            callBack.PaySuccess(new PayOrderEntity());
        }
    }

    public static void CH_UserLogout() {
    }

    public static void CH_UserUpLevel(String serverId, String roleName, int level, HttpDataCallBack callBack) {
    }

    /** Takes the role's entry and answers with the server it entered. */
    public static void CH_EnterGame(String serverId, String serverName, String roleId, String roleName,
                                    HttpDataCallBack callBack) {
        callBack.HttpSuccess(serverId);
    }
}
