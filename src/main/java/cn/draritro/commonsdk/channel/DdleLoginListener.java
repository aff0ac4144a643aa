/*
 * Handles a successful Ddle SDK login. It parses the result's text as JSON and stores the app id,
 * game user id and user name on DdlePlatform. It then passes the id and name to
 * LoginHelper.loginWithChannel under channel "ddle".
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import com.plugin.interfaces.SDKListener;

import org.json.JSONException;
import org.json.JSONObject;

class DdleLoginListener  implements SDKListener{
		final DdlePlatform platform ;
		DdleLoginListener(DdlePlatform platform) {
			this.platform = platform;
		}
		@Override
		public void onFinish(Object paramObject) {
			JSONObject jobj = null;
			try {
				DebugLog.logObject("登陆json---"+paramObject.toString());
				jobj = new JSONObject(paramObject.toString());
				
				// Each key is copied only when present, so a missing key keeps the earlier value;
				// for example, an absent gameuserid on a first login leaves it empty.
				if(jobj.has("appid")){
					platform.appId = jobj.getString("appid");//应用id
				}
				if(jobj.has("gameuserid")){
					DdlePlatform.gameUserId = jobj.getString("gameuserid");//用户id
				}
				if(jobj.has("username")){
					platform.userName = jobj.getString("username");//用户名称
				}
				DebugLog.logObject("登陆json---"+jobj);
				LoginHelper.loginWithChannel(
							platform.activity, DdlePlatform.gameUserId, 
							platform.userName, "ddle", platform.callback);
				
			} catch (JSONException e) {
				// Unparsable text leaves the login unreported.
				e.printStackTrace();
			}
			
		}		
}
