// Stand-in for the Nubia channel SDK, which can't be had here.
package cn.nubia.sdk;

public abstract class CallbackListener {
    public abstract void callback(int resultCode, Object data);
}
