// Stand-in for the UC channel SDK, which can't be had here.
package cn.uc.gamesdk;

import android.app.Activity;

import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.exception.UCMissActivityException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.PaymentInfo;
import cn.uc.gamesdk.open.UCCallbackListener;
import cn.uc.gamesdk.open.UCLogLevel;

import org.json.JSONObject;

import standin.StandIn;

/** Every callback gets code 0 on success, any other code otherwise. */
public class UCGameSdk {
    private static final UCGameSdk INSTANCE = new UCGameSdk();
    private GameParamInfo params = new GameParamInfo();
    private UCCallbackListener logoutListener;
    private String sid;

    public static UCGameSdk defaultSdk() {
        return INSTANCE;
    }

    private static void check(Object listener) throws UCCallbackListenerNullException {
        if (listener == null) {
            throw new UCCallbackListenerNullException("listener is null");
        }
    }

    public void initSdk(Activity activity, UCLogLevel level, boolean debug, GameParamInfo params,
            UCCallbackListener listener) throws UCCallbackListenerNullException {
        check(listener);
        this.params = params;
        listener.callback(0, "init");
    }

    public void setLogoutNotifyListener(UCCallbackListener listener) throws UCCallbackListenerNullException {
        check(listener);
        logoutListener = listener;
    }

    public void login(UCCallbackListener listener) throws UCCallbackListenerNullException {
        check(listener);
        sid = "sid-" + params.getCpId() + "-" + params.getGameId() + "-" + StandIn.account;
        listener.callback(0, "login");
    }

    public String getSid() {
        return sid;
    }

    public void logout() {
        sid = null;
        if (logoutListener != null) {
            logoutListener.callback(0, "logout");
        }
    }

    public void pay(PaymentInfo info, UCCallbackListener listener) throws UCCallbackListenerNullException {
        check(listener);
        listener.callback(StandIn.paid ? 0 : -1, StandIn.paid ? "paid" : "cancel");
    }

    public void exitSDK(Activity activity, UCCallbackListener listener)
            throws UCCallbackListenerNullException, UCMissActivityException {
        check(listener);
        if (activity == null) {
            throw new UCMissActivityException("activity is null");
        }
        listener.callback(0, "exit");
    }

    public void submitExtendData(String type, JSONObject data) {
    }

    public void createFloatButton(Activity activity) {
    }

    public void showFloatButton(Activity activity, int x, int y) {
    }

    public void hideFloatButton(Activity activity) {
    }

    public void destoryFloatButton(Activity activity) {
    }
}
