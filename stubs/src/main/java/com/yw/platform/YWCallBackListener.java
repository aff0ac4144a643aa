// Stand-in for the yaowan channel SDK, which can't be had here.
package com.yw.platform;

public class YWCallBackListener {
    public static abstract class OnInitCompleteListener {
        public abstract void onComplete(int statusCode, String message);
    }

    public static abstract class OnLoginProcessListener {
        public abstract void finishLoginProcess(int code);
    }

    public static abstract class OnQuickRegProcessListener {
        public abstract void finishRegProcess(int code);
    }

    public static abstract class OnSwitchAccountListener {
        public abstract void onSwitchAccount(int code);
    }

    public static abstract class OnPayProcessListener {
        public abstract void finishPayProcess(int code);
    }

    public static abstract class onSubmitGameLogListener {
        public abstract void finishStepProcess(int code, String stepNum);
    }
}
