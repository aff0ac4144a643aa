// Stand-in for the Baidu channel SDK, which can't be had here.
package com.baidu.gamesdk;

public interface IResponse {
    void onResponse(int code, String msg, Object object);
}
