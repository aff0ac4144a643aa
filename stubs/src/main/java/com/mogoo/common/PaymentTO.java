// Stand-in for the Mogoo channel SDK, which can't be had here.
package com.mogoo.common;

public class PaymentTO {
    public String uid;
    public String usn;
    public String gid;
    public String sid;
    public String eif;
    public String nickname;
    public String fixedmoney;
    public String paymoney;
    public String produceId;
    public String produceName;
    public String count;
}
