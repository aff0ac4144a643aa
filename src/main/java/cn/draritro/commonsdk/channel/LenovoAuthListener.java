/*
 * Turns the result of the auto-login started by LenovoSdkAdapter.login2 into a common-SDK login.
 * On success it stores the token, app id, channel name and game id as session data in the shared
 * CommonBackLoginInfo singleton, marks it checked, then continues through
 * LoginHelper.loginWithChannel; on failure the adapter reports -1.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lenovo.lsf.gamesdk.LenovoGameApi.IAuthResult;

import org.json.JSONException;
import org.json.JSONObject;

class LenovoAuthListener implements IAuthResult {
		final LenovoSdkAdapter adapter;
		final Activity activity;
		LenovoAuthListener(LenovoSdkAdapter adapter ,Activity context){
			this.adapter = adapter;
			this.activity = context;
		}
	@Override
	public void onFinished(boolean flag,String token){
		if(flag){
			JSONObject jsonDataObject = new JSONObject();
			try {
				jsonDataObject.put("lpsust", token);
				jsonDataObject.put("realm",PhoneInfoUtil.getAppidLenovo(activity));
				jsonDataObject.put("channel",LenovoSdkAdapter.channelName);
				jsonDataObject.put("game_id",PhoneInfoUtil.getGameId(adapter.activity));
				CommonBackLoginInfo.getInstance().setSessionData(jsonDataObject);
	            CommonBackLoginInfo.getInstance().hasCheck = true;
	            // This runs only after the session data is stored and flagged, and the user id and
	            // password are passed empty.
	            LoginHelper.loginWithChannel(adapter.activity,"","",LenovoSdkAdapter.channelName,adapter.callBack);
			} catch (JSONException e) {
				// If building the JSON fails, only the stack trace is printed and no login result
				// reaches the callback.
				e.printStackTrace();
			}
		}else{
			adapter.notifyLoginFailed();
		}
	}
}
