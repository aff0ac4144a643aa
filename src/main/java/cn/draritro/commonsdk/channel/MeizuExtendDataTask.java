/*
 * Uploads role data to the platform server on its own thread, tagged "mz". It sends the static
 * userId and the whole seconds elapsed since MeizuAdapter.loginTime, then sets
 * PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MeizuExtendDataTask
  implements Runnable
{
  final MeizuAdapter adapter;
  final Activity activity;
  final CommonSdkExtendData extendData;

  MeizuExtendDataTask(MeizuAdapter adapter, Activity ctx, CommonSdkExtendData data)
  {
    this.adapter = adapter;
    this.activity = ctx;
    this.extendData = data;
  }
  @Override
  public void run() {
    // This is needed before loop(), which throws on a thread without a Looper.
    Looper.prepare();
    // The division truncates, so 61,999 ms since login is sent as "61".
    long time = System.currentTimeMillis() - MeizuAdapter.loginTime;
    PlatformApi.getInstance(this.activity).submitExtendData(MeizuAdapter.userId, this.extendData, time / 1000L + "", "mz");
    PhoneInfoUtil.isFirst = true;

    // Queued messages are handled, then loop() returns because the looper is quit.
    CommonUtils.quitLooperAfterQueued();
    Looper.loop();
  }
}
