// Stand-in for the Huanliu channel SDK, which can't be had here.
package com.zhiyou.common;

public class SdkData {
    private final String channel;

    public SdkData(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
