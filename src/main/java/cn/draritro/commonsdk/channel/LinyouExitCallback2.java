/*
 * Listener given to SFOnlineHelper.exit by isExitAvailable; it keeps the adapter but takes no
 * action in either exit callback.
 */
package cn.draritro.commonsdk.channel;

import com.snowfish.cn.ganga.helper.SFOnlineExitListener;

class LinyouExitCallback2
  implements SFOnlineExitListener
{
  final LinyouAdapter2 adapter;

  LinyouExitCallback2(LinyouAdapter2 adapter)
  {
    this.adapter = adapter;
  }

  public void onSDKExit(boolean isSDKProvideExiter)
  {
  }

  public void onNoExiterProvide()
  {
  }
}
