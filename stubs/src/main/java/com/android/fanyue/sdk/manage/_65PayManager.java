// Stand-in for the 65 channel SDK, which can't be had here.
package com.android.fanyue.sdk.manage;

import android.app.Activity;
import android.content.Context;

import com.android.fanyue.sdk.apiinterface.ChangeUserCallBack;
import com.android.fanyue.sdk.apiinterface.InitCallBack;
import com.android.fanyue.sdk.apiinterface.LoginCallBack;
import com.android.fanyue.sdk.apiinterface.UpdateCallBack;
import com.android.fanyue.sdk.model.UserModel;

import standin.StandIn;

public class _65PayManager {
    private static final _65PayManager INSTANCE = new _65PayManager();

    public static _65PayManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String key, int orientation, InitCallBack initCallBack,
            ChangeUserCallBack changeUserCallBack) {
        initCallBack.initSuccess("init");
    }

    public void loginDialog(Activity activity, LoginCallBack callBack) {
        callBack.loginSuccess(new UserModel("65" + StandIn.account));
    }

    /** The pay screen reports to no callback; an unpaid order simply stays unpaid. */
    public void gamePayMoney(Activity activity, String price, String serverId, String productName, String extra) {
    }

    public void creatFloatButton(Activity activity, boolean show, int side, float y, LoginCallBack callBack) {
    }

    public void hideFloatButton() {
    }

    public void clearSDKData() {
    }

    public void getServer(Activity activity, String serverId, String roleLevel, String serverName, String roleName) {
    }

    public void requestUpdateMsg(Context context, boolean showTip, UpdateCallBack callBack) {
        callBack.noUpdate();
    }
}
