package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.diannaoban.sdk.AnquGameSDK;

import org.json.JSONObject;

/**
 * Reports role data to the platform, then to the Anqu SDK, all on its own thread.
 */
class AnquExtendDataTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData extendData;
    final AnquChannel channel;


    AnquExtendDataTask(AnquChannel channel, Activity activity, CommonSdkExtendData extendData) {
        this.channel=channel;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        long currenttime = System.currentTimeMillis();
        long howlong = (currenttime - AnquChannel.loginTime) / 1000;
        PlatformApi.getInstance(activity)
                .submitExtendData(AnquChannel.uid, extendData, howlong + "",
                        "anqu");

        PhoneInfoUtil.isFirst = true;
        try {
            // A null or non-numeric level throws here and is caught below, after the platform submit
            // but before the SDK submit.
            int roleLevel1 = Integer.parseInt(extendData.getRoleLevel());
            // This local shadows the field, so the source values are read through this.extendData.
            JSONObject extendData = new JSONObject();
            extendData.put("roleId", this.extendData.getRoleId()); // 游戏角色id
            extendData.put("roleName", this.extendData.getRoleName()); // 角色昵称
            // The level is sent after being parsed and rewritten, so "007" becomes "7".
            extendData.put("roleLevel", roleLevel1 + ""); // 游戏角色等级
            extendData.put("zoneId", this.extendData.getServceId());

            extendData.put("zoneName", this.extendData.getServceName()); // 游戏角色所在区服
            // Any exception from building or submitting is logged below. The success log line runs
            // only if nothing threw.
            AnquGameSDK.defaultSDK().submitExtendData(activity,
                    "loginGameRole", extendData);
            Log.e("AnquGameSDK", "提交游戏扩展数据功能调用成功");
        } catch (Exception e) {
            Log.e("AnquGameSDK", "submitExtendData failed", e);
        }

        CommonUtils.quitLooperAfterQueued();
        Looper.loop();
    }
}
