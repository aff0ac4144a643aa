// Stand-in for the UC channel SDK, which can't be had here.
package cn.uc.gamesdk.exception;

public class UCMissActivityException extends Exception {
    public UCMissActivityException(String message) {
        super(message);
    }
}
