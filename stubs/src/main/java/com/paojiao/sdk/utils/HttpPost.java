// Stand-in for the Paojiao channel SDK, which can't be had here.
package com.paojiao.sdk.utils;

public class HttpPost {
    public interface HttpPostResponse {
        void response(String response);
    }
}
