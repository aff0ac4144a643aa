/*
 * Handles a tap on the dialog's WX button. If a different platform was used last, it logs YSDK
 * out, sets loginType to wx and forces a WX login; otherwise loginWithPlatform runs without
 * clearing. It then saves wx as the last type, shows a toast if the WX package is absent, and
 * dismisses the dialog.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.view.View;

import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.ToastUtil;

import com.tencent.ysdk.api.YSDKApi;

class WxLoginClickListener implements View.OnClickListener {
    final YsdkChannel owner;
    final Activity activity;

    WxLoginClickListener(YsdkChannel owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //微信登陆
        if (owner.loginType != null && !owner.loginType.equals("wx")) {
            YSDKApi.logout();
            owner.loginType = "wx";
            owner.loginWithPlatform(1, true);
        } else {
            owner.loginWithPlatform(1, false);
        }
        owner.saveLoginType("wx");
        if (!CommonUtils.isPackageInstalled(activity, "com.tencent.mm")) {
            ToastUtil.showToast(activity, "未安装微信");
        }
        owner.loginDialog.dismiss();
    }
}
