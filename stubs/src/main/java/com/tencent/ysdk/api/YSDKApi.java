// Stand-in for the YSDK channel SDK, which can't be had here.
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import standin.StandIn;

/** Lifecycle calls and queries do nothing. */
public class YSDKApi {
    private static UserListener userListener;
    private static UserLoginRet record;

    public static void onCreate(Activity activity) {
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setBuglyListener(BuglyListener listener) {
    }

    public static void handleIntent(Intent intent) {
    }

    /** Signs in StandIn.account through WeChat for WX, else through QQ, and tells the user listener. */
    public static void login(ePlatform platform) {
        // Unlike YSDK, which hands login off to the QQ or WeChat client and reports through
        // OnLoginNotify later, this stub builds the record from StandIn.account and notifies the
        // listener during the call.
        record = new UserLoginRet();
        record.platform = platform == ePlatform.WX ? 2 : 1;
        record.open_id = Integer.toHexString((StandIn.account + "@" + record.platform).hashCode()).toUpperCase();
        record.user_id = StandIn.account;
        record.pf = (record.platform == 2 ? "wx" : "qq") + "-" + StandIn.account;
        record.pf_key = Integer.toHexString(("pf:" + record.open_id).hashCode());
        UserLoginRet ret = new UserLoginRet();
        getLoginRecord(ret);
        userListener.OnLoginNotify(ret);
    }

    /** Copies the current login into ret; without one, ret.flag is -1. */
    public static void getLoginRecord(UserLoginRet ret) {
        if (record == null) {
            ret.flag = -1;
            return;
        }
        ret.flag = 0;
        ret.ret = 0;
        ret.platform = record.platform;
        ret.open_id = record.open_id;
        ret.user_id = record.user_id;
        ret.pf = record.pf;
        ret.pf_key = record.pf_key;
    }

    public static void queryUserInfo(ePlatform platform) {
    }

    public static void logout() {
        record = null;
    }

    /** Paid only when StandIn.paid is set; else the player cancelled (flag 4001). */
    public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] appResData,
                                String ysdkExtInfo, PayListener listener) {
        // Unlike YSDK, which opens its payment screen and reports after the player finishes, this
        // stub settles the payment during the call from StandIn.paid.
        PayRet ret = new PayRet();
        ret.platform = record == null ? 0 : record.platform;
        ret.extendInfo = ysdkExtInfo;
        if (StandIn.paid) {
            ret.realSaveNum = Integer.parseInt(saveValue);
            ret.msg = "paid";
        } else {
            ret.ret = 1;
            ret.flag = 4001;
            ret.msg = "cancelled";
        }
        listener.OnPayNotify(ret);
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
