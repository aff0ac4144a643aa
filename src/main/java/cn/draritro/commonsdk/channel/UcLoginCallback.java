/*
 * Maps UC login results to the common callback. Code 0 builds session data from the SDK sid and
 * the device ids and hands it to the platform login; -10 reports failure as -1, and -600 reports
 * result 2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.open.UCCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

class UcLoginCallback implements UCCallbackListener {

	  final UcAdapter adapter;
	  
	  UcLoginCallback(UcAdapter adapter) {
	    this.adapter = adapter;
	  }
	  
	  public void onLoginResult(int code, String message) {
	    if (code == 0) {
	      JSONObject jsonObject = new JSONObject();
	      try {
	        jsonObject.put("sid", UCGameSdk.defaultSdk().getSid());
	        jsonObject.put("cpId", PhoneInfoUtil.getCPID(this.adapter.activity));
	        jsonObject.put("gameId", PhoneInfoUtil.getAppId(this.adapter.activity));
	        jsonObject.put("channelId", "0");
	        jsonObject.put("serverId", PhoneInfoUtil.getServiceID(this.adapter.activity));
	        jsonObject.put("channel", "uc");
	        jsonObject.put("game_id", PhoneInfoUtil.getGameId(this.adapter.activity));
	        // The session and hasCheck are set before loginWithChannel, which is given empty
	        // strings for its second and third arguments.
	        CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
	        CommonBackLoginInfo.getInstance().hasCheck = true;
	        LoginHelper.loginWithChannel(this.adapter.activity, "", "", "uc",
	            this.adapter.callBack);
	      } catch (JSONException e) {
	        e.printStackTrace();
	      }
	    }
	    if (code == -10) {
	      this.adapter.notifyLoginResult(-1);
	    }
	    // Codes other than 0, -10 and -600 produce no result.
	    if (code == -600)
	      this.adapter.notifyLoginResult(2);
	  }

	  public void callback(int arg0, Object arg1) {
	    onLoginResult(arg0, (String)arg1);
	  }
	}
