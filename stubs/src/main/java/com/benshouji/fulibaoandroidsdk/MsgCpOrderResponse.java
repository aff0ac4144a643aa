// Stand-in for the Fulibao channel SDK, which can't be had here.
package com.benshouji.fulibaoandroidsdk;

public class MsgCpOrderResponse {
    public boolean isSucceed() {
        return true;
    }
}
