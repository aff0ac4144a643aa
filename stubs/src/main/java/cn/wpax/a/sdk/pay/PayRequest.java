// Stand-in for the Shxj channel SDK, which can't be had here.
package cn.wpax.a.sdk.pay;

public class PayRequest {
    final String appId;
    final String appKey;
    final String orderNo;
    final String name;
    final long amount;
    final String notifyUrl;
    final String feedback;

    public PayRequest(String appId, String appKey, String orderNo, String name, long amount, String notifyUrl,
            String feedback) {
        this.appId = appId;
        this.appKey = appKey;
        this.orderNo = orderNo;
        this.name = name;
        this.amount = amount;
        this.notifyUrl = notifyUrl;
        this.feedback = feedback;
    }
}
