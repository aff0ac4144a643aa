// Stand-in for the Shxj channel SDK, which can't be had here.
package cn.wpax.a.sdk.pay;

public class PayResponse {
    public String status;
    public String orderNo;
    public String tranId;
}
