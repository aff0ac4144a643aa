/*
 * Charge request that the game fills in and hands to the SDK. It is plain fields with getters and
 * setters that store values exactly as given and check nothing. Money is split across amount in
 * fen, rate and chargeMount, all ints. Role and server details, balance and VIP level are strings.
 * Being Serializable, it can travel in an Intent or a Bundle.
 */
package cn.draritro.commonsdk.entry;

import java.io.Serializable;

/**
 * 游戏的充值请求
 */
public class CommonSdkChargeInfo implements Serializable {
    private int amount;//充值金额，单位分
    private int rate;//金额兑换游戏币的比例
    private String productName;//货币单位
    private String productId;//商品id
    private String des;//商品描述
    private String orderId;//平台订单号
    private String callBackInfo;//透传参数
    private String callbackURL;//充值回调地址
    private String uid;//渠道用户id
    /**
     * The tests' charge sets only roleId and serverId from this group. Channel 82 accepts that,
     * but channel 11 refuses it because roleLevel, sociaty, lastMoney and vipLevel stay null.
     */
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String serverId;
    private String serverName;
    private String sociaty;//帮派
    private String lastMoney;//余额
    private String vipLevel;
    private int chargeMount;//游戏币数量
    private String vivoSign;//渠道订单签名
    private boolean onlyNeedPay;//只需支付，不经渠道登录

    public int getAmount() {
        return amount;
    }

    /**
     * An amount of 600 is 6.00 yuan. The tests' charge of 600 reaches the server's order request
     * as the string "600".
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCallBackInfo() {
        return callBackInfo;
    }

    public void setCallBackInfo(String callBackInfo) {
        this.callBackInfo = callBackInfo;
    }

    public String getCallbackURL() {
        return callbackURL;
    }

    /**
     * An empty URL makes showChargeView show a missing-parameter toast instead of charging, as the
     * tests check.
     */
    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getSociaty() {
        return sociaty;
    }

    public void setSociaty(String sociaty) {
        this.sociaty = sociaty;
    }

    public String getLastMoney() {
        return lastMoney;
    }

    public void setLastMoney(String lastMoney) {
        this.lastMoney = lastMoney;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getChargeMount() {
        return chargeMount;
    }

    /**
     * Kept apart from amount and rate; nothing here derives it from them, so the game sets all
     * three.
     */
    public void setChargeMount(int chargeMount) {
        this.chargeMount = chargeMount;
    }

    public String getVivoSign() {
        return vivoSign;
    }

    public void setVivoSign(String vivoSign) {
        this.vivoSign = vivoSign;
    }

    public boolean isOnlyNeedPay() {
        return onlyNeedPay;
    }

    /**
     * This defaults to false, so a request goes through the channel login unless the game sets it.
     */
    public void setOnlyNeedPay(boolean onlyNeedPay) {
        this.onlyNeedPay = onlyNeedPay;
    }
}
