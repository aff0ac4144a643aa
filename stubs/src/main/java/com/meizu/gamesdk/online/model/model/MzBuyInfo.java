// Stand-in for the Meizu channel SDK, which can't be had here.
package com.meizu.gamesdk.online.model.model;

import android.os.Bundle;

/** An order; it travels as a Bundle. */
public class MzBuyInfo {
    private final Bundle bundle = new Bundle();

    public static MzBuyInfo fromBundle(Bundle bundle) {
        MzBuyInfo info = new MzBuyInfo();
        info.bundle.putAll(bundle);
        return info;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }

    private MzBuyInfo put(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public MzBuyInfo setBuyCount(int count) {
        return put("buy_count", count + "");
    }

    public MzBuyInfo setCpUserInfo(String value) {
        return put("cp_user_info", value);
    }

    public MzBuyInfo setOrderAmount(String value) {
        return put("order_amount", value);
    }

    public MzBuyInfo setOrderId(String value) {
        return put("order_id", value);
    }

    public MzBuyInfo setPerPrice(String value) {
        return put("per_price", value);
    }

    public MzBuyInfo setProductBody(String value) {
        return put("product_body", value);
    }

    public MzBuyInfo setProductId(String value) {
        return put("product_id", value);
    }

    public MzBuyInfo setProductSubject(String value) {
        return put("product_subject", value);
    }

    public MzBuyInfo setProductUnit(String value) {
        return put("product_unit", value);
    }

    public MzBuyInfo setSign(String value) {
        return put("sign", value);
    }

    public MzBuyInfo setSignType(String value) {
        return put("sign_type", value);
    }

    public MzBuyInfo setCreateTime(long value) {
        return put("create_time", value + "");
    }

    public MzBuyInfo setAppid(String value) {
        return put("app_id", value);
    }

    public MzBuyInfo setUserUid(String value) {
        return put("user_uid", value);
    }

    public MzBuyInfo setPayType(int value) {
        return put("pay_type", value + "");
    }

    @Override
    public String toString() {
        return bundle.toString();
    }
}
