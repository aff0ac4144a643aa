/*
 * Turns the lb SDK's callbacks into common SDK results through the adapter's stored callBack and
 * activity. A successful login writes uid and username into the adapter, builds the session JSON
 * and hands over to LoginHelper. Payment, exit and logout results are mapped onto result codes.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.Response;
import com.lb.sdk.listener.ILBSDKListener;

import org.json.JSONException;
import org.json.JSONObject;

class LbSdkListener implements ILBSDKListener{
		final LbSdkAdapter adapter;
		LbSdkListener(LbSdkAdapter adapter)
		{
			this.adapter = adapter;
		}
		
		@Override
		public void onPayResult(Response obj) {
			// Only code 1 counts as paid and is reported as 0; every other code is reported as -2.
			if(obj.getCode() == 1){
			  LoginHelper.notifyChargeResult(adapter.callBack, 0);
		  }else{
			  LoginHelper.notifyChargeResult(adapter.callBack, -2);
		  }
		}
		
		@Override
		public void onResult(Response obj) {
			DebugLog.logObject("普通回调 "+obj.getCode());
		}
		
		@Override
		public void onLogout(Response obj) {
			DebugLog.logObject("注销回调 "+obj.getCode());
            adapter.callBack.ReloginOnFinish("用户切换账号", 0);
		}
		
		@Override
		public void onLoginResult(LoginResult obj) {
			DebugLog.logObject("登录回调 "+obj.getCode());
			  if(obj.getCode()==1){
					// uid and username both take the channel username; the static uid is what lets
					// the adapter's reports and order creation go ahead.
					LbSdkAdapter.uid = obj.getUsername();
	             adapter.username = obj.getUsername();
	             JSONObject userSession = new JSONObject();
	             try {
					userSession.put("username",adapter.username);
					userSession.put("logintime", obj.getLogintime());
					userSession.put("sign", obj.getSign());
					userSession.put("channel",adapter.channel);
					userSession.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
					CommonBackLoginInfo.getInstance().setSessionData(userSession);
					CommonBackLoginInfo.getInstance().hasCheck = true; 
					LoginHelper.loginWithChannel(adapter.activity, LbSdkAdapter.uid, adapter.username, adapter.channel, adapter.callBack);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				}else {
					LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
				}
		}
		
		@Override
		public void onExit(Response obj) {
			// Code 1 reports the exit with 0; any other code reports that play continues with -1.
			if (obj.getCode()==1) {
				adapter.callBack.exitViewOnFinish("游戏退出",0 );
			}else {
				adapter.callBack.exitViewOnFinish("继续游戏",-1);
			}
		}
	}
