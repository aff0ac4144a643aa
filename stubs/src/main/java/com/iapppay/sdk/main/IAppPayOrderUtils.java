// Stand-in for the iapppay payment SDK, which can't be had here.
package com.iapppay.sdk.main;

import com.iapppay.utils.RSAHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class IAppPayOrderUtils {
    private String appid;
    private int waresid;
    private String cporderid;
    private String appuserid;
    private float price;
    private String waresname;
    private String cpprivateinfo;
    private String notifyurl;

    /** True only for a pay result whose sign was made from its order with this key (see IAppPay). */
    public static boolean checkPayResult(String signValue, String publicKey) {
        return RSAHelper.verify(IAppPay.order(signValue), publicKey, IAppPay.sign(signValue));
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setWaresid(int waresid) {
        this.waresid = waresid;
    }

    public void setCporderid(String cporderid) {
        this.cporderid = cporderid;
    }

    public void setAppuserid(String appuserid) {
        this.appuserid = appuserid;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setWaresname(String waresname) {
        this.waresname = waresname;
    }

    public void setCpprivateinfo(String cpprivateinfo) {
        this.cpprivateinfo = cpprivateinfo;
    }

    public void setNotifyurl(String notifyurl) {
        this.notifyurl = notifyurl;
    }

    /** The order as JSON; the stand-in does not sign it. */
    public String getTransdata(String appKey) {
        try {
            return new JSONObject().put("appid", appid).put("waresid", waresid).put("cporderid", cporderid)
                    .put("appuserid", appuserid).put("price", price).put("waresname", waresname)
                    .put("cpprivateinfo", cpprivateinfo).put("notifyurl", notifyurl).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
