// Stand-in for the YouLong channel SDK, which can't be had here.
package com.ylwl.supersdk.model.params;

/**
 * The setters only store their values; this stub never reads them back.
 */
public class PayParams {
    private String username;
    private int amount;
    private String orderid;
    private String rolename;
    private String productname;
    private String gameserver;
    private String extra;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setGameserver(String gameserver) {
        this.gameserver = gameserver;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
