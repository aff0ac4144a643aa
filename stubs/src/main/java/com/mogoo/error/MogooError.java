// Stand-in for the Mogoo channel SDK, which can't be had here.
package com.mogoo.error;

public class MogooError {
    private int code;
    private String message;

    public int getMErrorCode() {
        return code;
    }

    public String getMErrorMessage() {
        return message;
    }
}
