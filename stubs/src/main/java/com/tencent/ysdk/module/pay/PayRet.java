// Stand-in for the YSDK channel SDK, which can't be had here.
package com.tencent.ysdk.module.pay;

public class PayRet {
    public int ret;
    public int flag;
    public int platform;
    public int payState;
    public int payChannel;
    public int provideState;
    public int realSaveNum;
    public String msg;
    public String extendInfo;
}
