/*
 * Broadcast receiver that turns two broadcast actions into calls on ThreeKSdkAdapter's static
 * callback. The user-change action reports a successful relogin with code 0, and the pay action
 * reports a charge result.
 */
package cn.draritro.commonsdk.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ChangeUserReceiver extends BroadcastReceiver
{
    final ThreeKSdkAdapter owner;

    ChangeUserReceiver(ThreeKSdkAdapter owner)
    {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        System.out.println("ChangeUserRevice");
        if (intent.getAction().equals("cn.draritro.change.user"))
        {
            ThreeKSdkAdapter.callBack.ReloginOnFinish("切换成功", 0);
        } else if (intent.getAction().equals("cn.draritro.sdk.pay.action"))
        {
            // A result extra of 0 reports completion with code 0; any other value, or a missing
            // extra (which defaults to -1), reports code -1.
            int result = intent.getIntExtra("result", -1);
            if (null == ThreeKSdkAdapter.callBack)
            {
                return;
            }
            if (result == 0)
            {
                ThreeKSdkAdapter.callBack.chargeOnFinish("充值完成", 0);
            } else
            {
                ThreeKSdkAdapter.callBack.chargeOnFinish("充值未完成", -1);

            }

        }
    }
}
