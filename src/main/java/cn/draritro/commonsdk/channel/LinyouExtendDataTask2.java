/*
 * Runs on its own thread, started for each accepted submitExtendData2 call. It uploads role data
 * to the platform server with the seconds elapsed since login, then passes the same role fields to
 * SFOnlineHelper.setRoleData.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CommonUtils;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;

class LinyouExtendDataTask2
  implements Runnable
{
  final LinyouAdapter2 adapter;
  final Activity activity;
  final CommonSdkExtendData extendData;

  LinyouExtendDataTask2(LinyouAdapter2 adapter, Activity ctx, CommonSdkExtendData data)
  {
    this.adapter = adapter;
    this.activity = ctx;
    this.extendData = data;
  }
  @Override
  public void run() {
    // Each task runs on a fresh thread, and loop() throws on a thread without a prepared Looper.
    Looper.prepare();
    // Integer division truncates, so 95,400 ms since login is sent as "95".
    long time = System.currentTimeMillis() - LinyouAdapter2.startTime;
    PlatformApi.getInstance(this.activity).submitExtendData(LinyouAdapter2.channelUserId, this.extendData, time / 1000L + "", "linyouyj");
    PhoneInfoUtil.isFirst = true;
    // This uses the adapter's current activity rather than the one passed to this task.
    SFOnlineHelper.setRoleData(this.adapter.activity, this.extendData.getRoleId(), this.extendData.getRoleName(),
        this.extendData.getRoleLevel(), this.extendData.getServceId(), this.extendData.getServceName());
    // loop() returns once the quit message posted below has run, so the thread ends.
    CommonUtils.quitLooperAfterQueued();
    Looper.loop();
  }
}
