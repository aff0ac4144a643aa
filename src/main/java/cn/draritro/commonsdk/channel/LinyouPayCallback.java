/*
 * Reports the outcome of SFOnlineHelper.pay to the owning adapter's callBack: 0 on success and -2
 * on failure. It reads adapter.callBack when the SDK answers, so the callback from the latest
 * init2 is used.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.SdkManager2;

import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;

class LinyouPayCallback
  implements SFOnlinePayResultListener
{
  final LinyouAdapter2 adapter;
  final Activity activity;

  LinyouPayCallback(LinyouAdapter2 adapter, Activity ctx)
  {
    this.adapter = adapter;
    this.activity = ctx;
  }

  public void onSuccess(String string)
  {
    LoginHelper.notifyChargeResult(this.adapter.callBack, 0);
  }

  public void onFailed(String string)
  {
    LoginHelper.notifyChargeResult(this.adapter.callBack, -2);
  }

  public void onOderNo(String orderId)
  {
    // The SDK's order number is passed on to SdkManager2.init as prefixed text, together with the
    // activity.
    SdkManager2.init("订单号:" + orderId, this.activity);
  }
}
