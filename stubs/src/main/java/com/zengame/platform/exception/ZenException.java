// Stand-in for the Zen channel SDK, which can't be had here.
package com.zengame.platform.exception;

public class ZenException extends Exception {
    public ZenException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
