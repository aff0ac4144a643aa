/*
 * Handler that reads a JSON string from msg.obj and finishes the login from it. If success is true
 * and userId is non-empty, it continues with loginWithChannel, using the user id already stored on
 * the adapter. An empty string, false or missing success, an empty userId, or invalid JSON each
 * report -1 and clear adapter.userId.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.LoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

class LewanLoginHandler extends Handler{

	final LewanSdkAdapter adapter;
	/**
	 * Uses the implicit no-argument Handler constructor, so messages are handled on the Looper of
	 * the thread that builds LewanSdkAdapter.
	 */
	LewanLoginHandler(LewanSdkAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public void handleMessage(Message msg) {
		String data = (String) msg.obj;
		if(TextUtils.isEmpty(data)){
			adapter.notifyResult(-1);
			adapter.userId = null;
		}else{
			try {
				JSONObject jsonObject = new JSONObject(data);
				boolean resultState = jsonObject.optBoolean("success");
				if(resultState){
					if(!TextUtils.isEmpty(jsonObject.optString("userId"))){
						LoginHelper.loginWithChannel(adapter.activity,adapter.userId,"","lewan",adapter.callBack);
					}else{
						adapter.notifyResult(-1);
						adapter.userId = null;
					}
				}else{
					adapter.notifyResult(-1);
					adapter.userId = null;
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
				adapter.notifyResult(-1);
				adapter.userId = null;
			}
		}
	
	}

}
