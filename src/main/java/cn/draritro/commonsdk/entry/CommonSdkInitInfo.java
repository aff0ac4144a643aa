/*
 * Serializable holder of init options, with one getter and setter per field and no validation, so
 * any value set is returned unchanged. Until set, the getters return 0, false or null, except
 * getFromId3k, which returns -1.
 */
package cn.draritro.commonsdk.entry;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or renaming a
 * field stops instances serialized before the change from loading.
 */
public class CommonSdkInitInfo implements Serializable {
    private int rate;//金额兑换人民币的比例
    private String productName;//货币单位
    private boolean isLandScape;//是否为横屏游戏
    private int location;//悬浮窗所在位置
    /**
     * Starting at -1 keeps an unset value apart from 0, which a plain int field would hold by
     * default.
     */
    private int fromId3k = -1;
    private boolean isTestDebug;//是否开启测试模式
    private boolean isMMPay;//是否为MM计费
    private String launcherActivity;

    public String getLauncherActivity() {
        return launcherActivity;
    }

    public void setLauncherActivity(String launcherActivity) {
        this.launcherActivity = launcherActivity;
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

    public boolean isLandScape() {
        return isLandScape;
    }

    public void setLandScape(boolean isLandScape) {
        this.isLandScape = isLandScape;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getFromId3k() {
        return fromId3k;
    }

    public void setFromId3k(int fromId3k) {
        this.fromId3k = fromId3k;
    }

    public boolean isMMPay() {
        return isMMPay;
    }

    public void setMMPay(boolean isMMPay) {
        this.isMMPay = isMMPay;
    }

    /**
     * isDebug and setDebug read and write isTestDebug, so the accessor names differ from the field
     * name.
     */
    public boolean isDebug() {
        return isTestDebug;
    }

    public void setDebug(boolean isTestDebug) {
        this.isTestDebug = isTestDebug;
    }
}
