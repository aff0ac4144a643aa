// Stand-in for the UmiPay channel SDK, which can't be had here.
package net.ouwan.umipay.android.api;

public interface InitCallbackListener {
    void onSdkInitFinished(int code, String msg);
}
