// Stand-in for the 4399 channel SDK, which can't be had here.
package cn.m4399.operate;

import android.app.Activity;

import standin.StandIn;

public class OperateCenter {
    private static final OperateCenter instance = new OperateCenter();
    private OperateCenterConfig config;
    private OnInitGloabListener initListener;
    private User user;

    public interface OnInitGloabListener {
        void onInitFinished(boolean success, User user);

        void onUserAccountLogout(boolean isUserCenterLogout, int resultCode);

        void onSwitchUserAccountFinished(User user);
    }

    public interface OnLoginFinishedListener {
        void onLoginFinished(boolean success, int stateCode, User user);
    }

    public interface OnRechargeFinishedListener {
        void onRechargeFinished(boolean success, int code, String msg);
    }

    public interface OnQuitGameListener {
        void onQuitGame(boolean isExit);
    }

    public static OperateCenter getInstance() {
        return instance;
    }

    public static String getResultMsg(int stateCode) {
        return stateCode == 0 ? "成功" : "失败 " + stateCode;
    }

    public void setConfig(OperateCenterConfig config) {
        this.config = config;
    }

    public void init(Activity activity, OnInitGloabListener listener) {
        initListener = listener;
        listener.onInitFinished(true, user);
    }

    public void login(Activity activity, OnLoginFinishedListener listener) {
        user = new User(config.gameKey + "-" + StandIn.account, StandIn.account);
        listener.onLoginFinished(true, 0, user);
    }

    public void switchAccount(Activity activity, OnLoginFinishedListener listener) {
        login(activity, listener);
    }

    public boolean isLogin() {
        return user != null;
    }

    public void logout() {
        user = null;
        if (initListener != null) {
            initListener.onUserAccountLogout(false, 0);
        }
    }

    public void recharge(Activity activity, int yuan, String orderId, String productName,
            OnRechargeFinishedListener listener) {
        if (StandIn.paid) {
            listener.onRechargeFinished(true, 0, "paid");
        } else {
            listener.onRechargeFinished(false, -1, "unpaid");
        }
    }

    public void shouldQuitGame(Activity activity, OnQuitGameListener listener) {
        listener.onQuitGame(true);
    }

    public void setServer(String serverId) {
    }

    public void destroy() {
        user = null;
    }
}
