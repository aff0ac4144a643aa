/*
 * Receives the outcome of the login view opened by LewanSdkAdapter.login2. On success it copies
 * the returned code, user id, registration time, password and channel id into adapter fields that
 * charge, createOrder and the role report read later. It then stores a session JSON in
 * CommonBackLoginInfo and continues with loginWithChannel. Failure reports -1, and cancel reports
 * 2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lewanduo.sdk.view.LoginView.LoginStateInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class LewanLoginListener implements LoginStateInfo {

    final LewanSdkAdapter adapter;
    
    public LewanLoginListener (LewanSdkAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onLoginSuccess(String json) {
        // the returned data holds the password and token, so it is not logged
        DebugLog.logObject("登录成功回调");
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString throws on a missing key, so every key read here must be present. A missing
            // key reports -1 through the outer catch, and any fields already copied keep their new
            // values.
            adapter.loginCode  = jsonObject.getString("code");
            adapter.userId  = jsonObject.getString("userId");
            // The value is discarded, but a missing userName still throws and fails the login.
            jsonObject.getString("userName");
            adapter.registTime  = jsonObject.getString("registTime");
            adapter.password  = jsonObject.getString("password");
            String token  = jsonObject.getString("token");
            adapter.channelId  = jsonObject.getString("channelId");


            JSONObject jsonDataObject = new JSONObject();
            try {
				jsonDataObject.put("app_id", PhoneInfoUtil.getAppId(adapter.activity)+"");
				jsonDataObject.put("code", adapter.loginCode);
				jsonDataObject.put("password", adapter.password);
				jsonDataObject.put("token", token);
				jsonDataObject.put("channelId",adapter.channelId);
				jsonDataObject.put("channel","lewan");
	            jsonDataObject.put("game_id",PhoneInfoUtil.getGameId(adapter.activity));
	            CommonBackLoginInfo.getInstance().setSessionData(jsonDataObject);
	            CommonBackLoginInfo.getInstance().hasCheck = true;
	            LoginHelper.loginWithChannel(adapter.activity,adapter.userId,"","lewan",adapter.callBack);
			} catch (JSONException e) {
				e.printStackTrace();
			}
        } catch (JSONException e) {
            LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
        }
    }
    @Override
    public void onLoginFailed(String json) {
        LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, -1);
        DebugLog.logObject("登录失败回调,错误信息=" + json);
    }
    @Override
    public void onLoginCancel() {
        DebugLog.logObject("登录取消");
        LoginHelper.notifyLoginResult(adapter.activity, adapter.callBack, 2);
    }
}
