/*
 * Handler that completes a Zhidian login from a server reply string carried in msg.obj.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

	/** 
	  * 获取登陆的回调信息
	  */
	class ZhidianMessageHandler extends Handler {
		final ZhidianSdk zhidianSdk;

		ZhidianMessageHandler(ZhidianSdk zhidianSdk) {
			this.zhidianSdk = zhidianSdk;
		}

		@Override
		public void handleMessage(Message msg) {
			String result  = (String) msg.obj;
			// A null or empty reply reports -2 through the adapter.
			if(TextUtils.isEmpty(result)){
				this.zhidianSdk.notifyCallback(-2);
		    }else{
		    	try {
		    		JSONObject jo = new JSONObject(result) ;
		    		String code = jo.getString("code") ;
		    		String mssage = jo.getString("msg") ;
		    		DebugLog.logObject("code = " + code+"..."+"mssage="+mssage);
		    		// Only code "0400" goes on to the channel login. Any other code, or a reply
		    		// missing "code" or "msg", gives the game no result.
		    		if("0400".equals(code)){
		    			DebugLog.logObject("code = " + code);
		    			LoginHelper.loginWithChannel(this.zhidianSdk.activity, this.zhidianSdk.userId, "", "y6", this.zhidianSdk.callback);
		    		}
				} catch (JSONException e) {
					e.printStackTrace();
				}
		    }
		}
	}
