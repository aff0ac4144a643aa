/*
 * Turns the SDK pay result into the adapter's charge code. Code 0 gives 0 after logging the
 * returned MzBuyInfo, and every other code gives -2.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.online.model.model.MzBuyInfo;

class MeizuPayCallback
  implements MzPayListener
{
  final MeizuPayTask task;

  MeizuPayCallback(MeizuPayTask payTask)
  {
    this.task = payTask;
  }

  public void onPayResult(int code, Bundle extra, String errMsg)
  {
    switch (code) {
    case 0:
      MzBuyInfo buyInfoResult = MzBuyInfo.fromBundle(extra);
      DebugLog.logObject("支付成功 : " + buyInfoResult.toString());
      LoginHelper.notifyChargeResult(this.task.adapter.callBack, 0);
      break;
    case 2:
      LoginHelper.notifyChargeResult(this.task.adapter.callBack, -2);
      break;
    default:
      LoginHelper.notifyChargeResult(this.task.adapter.callBack, -2);
      DebugLog.logObject("支付失败 : " + errMsg + " , code = " + code);
    }
    // This runs for every code; quitting lets Looper.loop() in MeizuPayTask.run return, which ends
    // that thread.
    this.task.looper.quit();
  }
}
