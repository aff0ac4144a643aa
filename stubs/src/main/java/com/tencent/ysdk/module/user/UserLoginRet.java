// Stand-in for the YSDK channel SDK, which can't be had here.
package com.tencent.ysdk.module.user;

public class UserLoginRet {
    public int flag;
    public int ret;
    /** 1 QQ, 2 WeChat. */
    public int platform;
    public String open_id;
    public String user_id;
    public String pf;
    public String pf_key;

    /** Made from the open id. */
    public String getAccessToken() {
        return "access-" + Integer.toHexString(("access:" + open_id).hashCode());
    }

    public String getPayToken() {
        return "pay-" + Integer.toHexString(("pay:" + open_id).hashCode());
    }
}
