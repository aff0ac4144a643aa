// Stand-in for the unipay channel SDK, which can't be had here.
package com.unipay.account;

public class AccountAPI {
    public static class BusyException extends Exception {
    }

    public interface OnInitResultListener {
        void onResult(int code, String message);
    }

    public interface OnLoginResultListener {
        void onLoginResult(int code);
    }

    public interface OnLogoutResultListener {
        void onLogoutResult(int code, String message);
    }

    public interface OnAccountStatusChangedListener {
        void onAccountSwitched();

        void onLogout();
    }

    public interface OnSwitchAccountResultListener {
        void onError(int code, String message);

        void onLogout();

        void onAccountSwitched();
    }
}
