// Stand-in for the lb channel SDK, which can't be had here.
package com.lb.sdk.bean;

/** A result: code 1 is success. */
public class Response {
    private final int code;

    public Response(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
