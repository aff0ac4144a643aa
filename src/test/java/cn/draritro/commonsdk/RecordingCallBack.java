package cn.draritro.commonsdk;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps every callback the game receives, as "method state msg". */
public class RecordingCallBack implements CommonSdkCallBack {
    public final List<String> calls = new CopyOnWriteArrayList<String>();

    /** The last call to this method, or null. */
    public String last(String method) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).startsWith(method + " ")) {
                return calls.get(i);
            }
        }
        return null;
    }

    /** The last call to this method as "method state", its message left out, or null. */
    public String state(String method) {
        String call = last(method);
        return call == null ? null : call.substring(0, call.indexOf(' ', method.length() + 1));
    }

    public void initOnFinish(String msg, int state) { calls.add("init " + state + " " + msg); }
    public void loginOnFinish(String msg, int state) { calls.add("login " + state + " " + msg); }
    public void chargeOnFinish(String msg, int state) { calls.add("charge " + state + " " + msg); }
    public void exitViewOnFinish(String msg, int state) { calls.add("exit " + state + " " + msg); }
    public void getAdultOnFinish(String msg, int state) { calls.add("adult " + state + " " + msg); }
    public void ReloginOnFinish(String msg, int state) { calls.add("relogin " + state + " " + msg); }
    public void logoutOnFinish(String msg, int state) { calls.add("logout " + state + " " + msg); }
}
