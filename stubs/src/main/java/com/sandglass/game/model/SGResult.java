// Stand-in for the Linyou channel SDK, which can't be had here.
package com.sandglass.game.model;

public class SGResult {
    private final int code;
    private final String msg;

    public SGResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /** Code 0 is success. */
    public boolean isOK() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }
}
