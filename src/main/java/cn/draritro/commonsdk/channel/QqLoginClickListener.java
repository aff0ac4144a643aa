/*
 * Handles a tap on the dialog's QQ button. If a different platform was used last, it logs YSDK
 * out, sets loginType to qq and forces a QQ login; otherwise loginWithPlatform runs without
 * clearing. It then saves qq as the last type, shows a toast if the QQ package is absent, and
 * dismisses the dialog.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.view.View;

import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.ToastUtil;

import com.tencent.ysdk.api.YSDKApi;

class QqLoginClickListener implements View.OnClickListener {
    final YsdkChannel owner;
    final Activity activity;

    QqLoginClickListener(YsdkChannel owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //qq登陆
        if (owner.loginType != null && !owner.loginType.equals("qq")) {
            YSDKApi.logout();
            owner.loginType = "qq";
            owner.loginWithPlatform(0, true);

        } else {
            owner.loginWithPlatform(0, false);
        }
        owner.saveLoginType("qq");
        if (!CommonUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtil.showToast(activity, "未安装QQ");
        }
        owner.loginDialog.dismiss();
    }
}
