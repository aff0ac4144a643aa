// Stand-in for the TianWan channel SDK, which can't be had here.
package com.tmgame;

import android.app.Activity;

import com.tmgame.bean.GameParamInfo;
import com.tmgame.bean.PayerInfo;
import com.tmgame.utils.TMOrientation;

import standin.StandIn;

public class TMGameSDK {
    private static final TMGameSDK INSTANCE = new TMGameSDK();
    private GameParamInfo params = new GameParamInfo();

    public static TMGameSDK defaultSDK() {
        return INSTANCE;
    }

    public void setOrientation(TMOrientation orientation) {
    }

    public void initSDK(Activity activity, boolean debug, GameParamInfo params, InitCallback callback) {
        this.params = params;
        callback.onSuccess();
    }

    public void login(Activity activity, LoginCallback callback) {
        callback.onSuccess(params.getAppId() + "_" + StandIn.account, "token-" + params.getCpId() + "-" + StandIn.account);
    }

    public void pay(Activity activity, PayerInfo payerInfo, PayCallback callback) {
        if (StandIn.paid) {
            callback.onSuccess("paid");
        } else {
            callback.onFail("cancel");
        }
    }

    public void exitSDK(Activity activity) {
    }
}
