// Stand-in for the Youku channel SDK, which can't be had here.
package com.youku.gamesdk.act;

import android.app.Activity;
import android.content.Context;

import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKGameUser;
import com.youku.gamesdk.data.YKPayBean;

import standin.StandIn;

public class YKPlatform {
    /** Signs in StandIn.account. */
    public static void autoLogin(YKCallBack callBack, Activity activity) {
        callBack.onSuccess(new YKGameUser(StandIn.account, "yk-session-" + StandIn.account));
    }

    /** Unpaid (failed) unless StandIn.paid. */
    public static void doPay(Activity activity, YKPayBean payBean, YKCallBack callBack) {
        if (StandIn.paid) {
            callBack.onSuccess(payBean);
        } else {
            callBack.onFailed("cancel");
        }
    }

    /** The stand-in has no quit dialog of its own: it reports the quit as confirmed. */
    public static void quit(Activity activity, YKCallBack callBack) {
        callBack.onSuccess(new Bean());
    }

    public static void logout(Context context) {
    }

    public static void startYKFloat(Activity activity, YKCallBackWithContext switchCallBack) {
    }
}
