/*
 * Static helpers that connect to SdkCenterManger. initSdk builds a KkkinitInfo from the init
 * options and values stored on the device, and openCharge builds a KkkPayInfo from the charge info
 * and the logged-in user. Neither method keeps any state of its own.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.entry.KkkPayInfo;
import cn.draritro.sdk.entry.KkkinitInfo;

public class SdkCenterHelper {


    //初始化
    public static void initSdk(Activity activity, CommonSdkInitInfo initInfo) {
        KkkinitInfo info = new KkkinitInfo();
        // A value of -1 means no fromId was passed in, so the channel id stored on the device is
        // used instead.
        if(initInfo.getFromId3k()!=-1){
            info.setFromId(initInfo.getFromId3k()+"");
        }else {
            info.setFromId(PhoneInfoUtil.getChanleIdSp(activity)+"");
        }
        DebugLog.logObject("chanleId "+info.getFromId());
        info.setGameId(PhoneInfoUtil.getAppIdSp(activity)+"");
        info.setLandS(initInfo.isLandScape());
        SdkCenterManger.getInstance().init(activity, info);
    }


    //充值
    public static void openCharge(Activity activity, CommonSdkChargeInfo chargeInfo) {

        KkkPayInfo kkkPayInfo = new KkkPayInfo();
        // The uid comes from the CommonBackLoginInfo singleton, so this has to run after a login
        // has filled it in.
        kkkPayInfo.setUid(CommonBackLoginInfo.getInstance().userId);//uid
        kkkPayInfo.setIsOnlyPay(true);
        // The amount is divided by 100 with integer division, so 600 becomes 6 and 650 also
        // becomes 6.
        kkkPayInfo.setAmount(chargeInfo.getAmount() / 100);//充值金额
        kkkPayInfo.setCallbackInfo(chargeInfo.getOrderId());//订单号
        kkkPayInfo.setCallbackURL("http://netgame.example/platform_api/?channel=qq3k&ac=notify");//服务器通知界面
        kkkPayInfo.setServerId(chargeInfo.getServerId());//区服id
        kkkPayInfo.setServerName(chargeInfo.getServerName());//区服名
        kkkPayInfo.setRoleId(chargeInfo.getRoleId());//角色id
        // The timestamp is in milliseconds, sent as a decimal string.
        kkkPayInfo.setTimesTamp(System.currentTimeMillis() + "");//时间戳
        kkkPayInfo.setClientSecret(PhoneInfoUtil.getAppkeySp(activity));//客户端秘钥
        SdkCenterManger.getInstance().showChargeView(activity, kkkPayInfo);
    }
}
