// Stand-in for the QMYX channel SDK, which can't be had here.
package com.haobangnet.gamesdk;

import android.app.Activity;

import com.haobangnet.gamesdk.bean.OrderInfo;

import standin.StandIn;

public class QMYXSDK {
    private static String sessionId;

    public static void initSDK(Activity activity, boolean debug, QMYXLogLevel level, QMYXCallbackListener listener)
            throws QMYXCallbackListenerNullException {
        check(listener).callback(1, "init");
    }

    public static void login(Activity activity, QMYXCallbackListener listener) throws QMYXCallbackListenerNullException {
        check(listener);
        sessionId = "session-" + activity.getPackageName() + "-" + StandIn.account;
        listener.callback(1, "login");
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void pay(Activity activity, QMYXPaymentInfo info, QMYXCallbackListener listener)
            throws QMYXCallbackListenerNullException {
        check(listener).callback(StandIn.paid ? 1 : 3, new OrderInfo());
    }

    public static void exitSDK(QMYXCallbackListener listener) throws QMYXCallbackListenerNullException {
        check(listener).callback(1, "exit");
    }

    public static void logout(QMYXCallbackListener listener) throws QMYXCallbackListenerNullException {
        check(listener);
        sessionId = null;
        listener.callback(1, "logout");
    }

    private static QMYXCallbackListener check(QMYXCallbackListener listener) throws QMYXCallbackListenerNullException {
        if (listener == null) {
            throw new QMYXCallbackListenerNullException();
        }
        return listener;
    }
}
