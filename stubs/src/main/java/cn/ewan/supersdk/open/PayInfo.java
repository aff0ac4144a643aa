// Stand-in for the Ewan channel SDK, which can't be had here.
package cn.ewan.supersdk.open;

public class PayInfo {
    int price;
    String serverId;
    String productName;
    int productNumber;
    String cutsomInfo;

    public void setPrice(int price) {
        this.price = price;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public void setCutsomInfo(String cutsomInfo) {
        this.cutsomInfo = cutsomInfo;
    }
}
