/*
 * Reports code 2 through the YsdkChannel callback when its login dialog is cancelled instead of a
 * platform being chosen.
 */
package cn.draritro.commonsdk.channel;

import android.content.DialogInterface;

class CancelLoginListener implements DialogInterface.OnCancelListener {

    final YsdkChannel owner;

    CancelLoginListener(YsdkChannel owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.callBack.loginOnFinish("关闭登陆界面", 2);
    }
}
