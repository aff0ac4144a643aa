// Stand-in for the 07073 channel SDK, which can't be had here.
package sy07073.mobile.game.sdk;

public interface SDKCallBack {
    void callback(String result);
}
