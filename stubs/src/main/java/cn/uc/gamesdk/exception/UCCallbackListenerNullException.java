// Stand-in for the UC channel SDK, which can't be had here.
package cn.uc.gamesdk.exception;

public class UCCallbackListenerNullException extends Exception {
    public UCCallbackListenerNullException(String message) {
        super(message);
    }
}
