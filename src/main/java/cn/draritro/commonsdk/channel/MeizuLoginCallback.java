/*
 * Receives the login result started by MeizuAdapter.login2. On code 0 it stores the uid and
 * session, records session data for the platform check, and reports through
 * LoginHelper.loginWithChannel. Any other code reports failure through notifyLoginFailed.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.model.MzAccountInfo;

import org.json.JSONException;
import org.json.JSONObject;

class MeizuLoginCallback
  implements MzLoginListener
{
  final MeizuAdapter adapter;

  MeizuLoginCallback(MeizuAdapter adapter)
  {
    this.adapter = adapter;
  }

  public void onLoginResult(int code, MzAccountInfo accountInfo, String errMsg)
  {
    switch (code) {
    case 0:
      // userId is set before the JSON is built, so it stays set even if building fails.
      MeizuAdapter.userId = accountInfo.getUid();
      DebugLog.logObject("登录成功！\r\n 用户名：" + accountInfo.getName() + "\r\n Uid：" + accountInfo.getUid());
      this.adapter.session = accountInfo.getSession();

      JSONObject obj = new JSONObject();
      try {
        obj.put("uid", MeizuAdapter.userId);
        obj.put("session_id", this.adapter.session);
        obj.put("channel", "mz");
        obj.put("game_id", PhoneInfoUtil.getGameId(this.adapter.activity));
        CommonBackLoginInfo.getInstance().setSessionData(obj);
        CommonBackLoginInfo.getInstance().hasCheck = true;
        DebugLog.logObject("hasCheck=true;11111");
        // This call is inside the try, so a JSONException skips it and no login result is
        // reported.
        LoginHelper.loginWithChannel(this.adapter.activity, MeizuAdapter.userId, 
          "", "mz", 
          this.adapter.callBack);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      break;
    // Code 2 fails without logging; all other non-zero codes also log the message and code.
    case 2:
      this.adapter.notifyLoginFailed();
      break;
    default:
      this.adapter.notifyLoginFailed();
      DebugLog.logObject("登录失败 : " + errMsg + " , code = " + code);
    }
  }
}
