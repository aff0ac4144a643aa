/*
 * Receives the zhuoyou SDK's init outcome. On success it initialises SdkCenterManger with options
 * built from the init info and device values, then reports success. On failure it reports -1 with
 * a parameter error message. It relies on the activity and callback that the adapter set in init2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.entry.KkkinitInfo;

import com.zhuoyou.pay.sdk.listener.ZYInitListener;

class ZyscInitListener implements ZYInitListener {
   final ZyscAdapter owner;
    final CommonSdkInitInfo initInfo;
    ZyscInitListener(ZyscAdapter z,CommonSdkInitInfo initInfo){
        this.owner=z;
        this.initInfo=initInfo;
    }

    @Override
    public void iniSuccess() {
        KkkinitInfo info = new KkkinitInfo();

        // -1 means no fromId was passed in, so the channel id read from the device is used.
        if(initInfo.getFromId3k()!=-1){
            info.setFromId(initInfo.getFromId3k()+"");
        }
        else {
            info.setFromId(PhoneInfoUtil.getChanleId(owner.activity)+"");
        }
        DebugLog.logObject("chanleId "+info.getFromId());
        owner.setDebugMode(initInfo.isDebug());
        info.setGameId(PhoneInfoUtil.getAppId(owner.activity) + "");
        info.setLandS(initInfo.isLandScape());
        // SdkCenterManger is initialised again here, after init2 has already done it, with the
        // same options.
        SdkCenterManger.getInstance().init(owner.activity, info);
        DebugLog.logObject("初始化成功 ZYGameManager");
        owner.callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void iniFail(String arg) {
        DebugLog.logObject("初始化失败 ZYGameManager");
        // The SDK's failure text is not passed on. The callback always gets the same message and
        // -1.
        owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
    }
}
