// Stand-in for the 65 channel SDK, which can't be had here.
package com.android.fanyue.sdk.bean.update;

public class UpdateMessage {
    private final VerData verData = new VerData();

    public VerData getVerData() {
        return verData;
    }

    public static class VerData {
        public String url;
    }
}
