// Stand-in for the Gfan channel SDK, which can't be had here.
package com.mappn.sdk.gfanpay;

public class GfanPayResult {
    public enum Status {
        Success, UserBreak, Fail
    }

    private final Status statusCode;

    public GfanPayResult(Status statusCode) {
        this.statusCode = statusCode;
    }

    public Status getStatusCode() {
        return statusCode;
    }
}
