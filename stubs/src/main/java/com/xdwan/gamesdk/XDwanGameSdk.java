// Stand-in for the XDwan channel SDK, which can't be had here.
package com.xdwan.gamesdk;

import android.app.Activity;
import android.content.Context;

import com.xdwan.gamesdk.bean.OrderInfo;
import com.xdwan.gamesdk.bean.PaymentInfo;
import com.xdwan.gamesdk.bean.SerInfo;
import com.xdwan.gamesdk.init.CheckPayCallBackListener;
import com.xdwan.gamesdk.init.ChooseSerCallBackListener;
import com.xdwan.gamesdk.init.InitCallBackListener;
import com.xdwan.gamesdk.init.LoginCallBackListener;
import com.xdwan.gamesdk.init.PayCallBackListener;

import standin.StandIn;

public class XDwanGameSdk {
    private static final XDwanGameSdk instance = new XDwanGameSdk();
    private String packageName = "";

    public static XDwanGameSdk getInstance(Context context) {
        return instance;
    }

    public void initSdk(Activity activity, int screenOrientation, InitCallBackListener listener) {
        packageName = activity.getPackageName();
        listener.callback(1, "ok");
    }

    public void showLogin(Activity activity, LoginCallBackListener listener) {
        String uid = Integer.toHexString((StandIn.account + "@" + packageName).hashCode());
        listener.callback(1, "xdwan://uid=" + uid + "&sign=" + StandIn.account.length() + "&token=" + uid + StandIn.account);
    }

    public void showPay(Activity activity, PaymentInfo info, PayCallBackListener listener) {
        OrderInfo order = new OrderInfo("xd" + System.currentTimeMillis(), "", "");
        listener.callback(StandIn.paid ? 13 : 14, order);
    }

    public void checkPaySuccess(Activity activity, String orderId, CheckPayCallBackListener listener) {
        listener.callback(StandIn.paid ? 13 : 15);
    }

    public void passSerInfo(SerInfo info, ChooseSerCallBackListener listener) {
    }
}
