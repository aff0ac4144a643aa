package cn.draritro.commonsdk.api;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

/**
 * 第三方sdk接口
 */
public interface ChannelSdkApi {
    /**
     * 初始化
     *
     * @param activity
     * @param initInfo
     * @param initCallBack
     */
    public void init2(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack initCallBack);

    /**
     * 登录
     *
     * @param activity
     * @param loginCallBack
     */
    public void login2(Activity activity, CommonSdkLoginInfo loginCallBack);

    /**
     * 购买
     *
     * @param activity
     * @param chargeInfo
     */
    public void charge(Activity activity, CommonSdkChargeInfo chargeInfo);

    /**
     * 判断退出对话框是否可用
     *
     * @param activity
     * @return
     */
    public boolean isExitAvailable(Activity activity);

    /**
     * 判断支付是否可用
     *
     * @param activity
     * @return
     */
    public boolean isPayAvailable(Activity activity);

    /**
     * 设置是否为debug模式
     */
    public void setDebugMode(boolean isDebug);

    /**
     * 重新登录/游戏切换账号回调
     *
     * @param activity
     * @param reloginCallBack
     */
    public void relogin(Activity activity, CommonSdkLoginInfo reloginCallBack);

    /**
     * 是否支持第三方渠道账号中心，有返回true，没返回false
     *
     * @return
     */
    public boolean isAccountCenterSupported(Activity activity);

    /**
     * 请求显示第三方渠道账号中心的入口view或者悬浮窗
     *
     * @param isVisible
     */
    public void setFloatViewVisible(Activity activity, boolean isVisible);

    /**
     * 退出
     *
     * @param activity
     */
    public void logout2(Activity activity);

    /**
     * 是否支持切换账号
     *
     * @param activity
     * @return
     */
    public boolean isSwitchAccountSupported(Activity activity);

    /**
     * 设置游戏数据回调
     *
     * @param activity
     * @param extendData
     */
    public void submitExtendData2(Activity activity, CommonSdkExtendData extendData);

    /**
     * 生成订单
     *
     * @param chargeInfo
     * @param activity
     */
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity);
}
