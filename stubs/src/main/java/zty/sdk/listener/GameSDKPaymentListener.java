// Stand-in for the Muzhi channel SDK, which can't be had here.
package zty.sdk.listener;

public interface GameSDKPaymentListener {
    void onPayCancelled();

    void onPayFinished(int paycode);
}
