/*
 * Receives the Paojiao SDK login outcome for one PaojiaoSdk instance. On success it shows the SDK
 * float button and dialog. It stores the uid statically and the nickname on the channel, then
 * builds the session JSON the backend uses to check the token. It marks that session as checked
 * and completes login through LoginHelper under channel code "pj". SDK errors report code -1 and
 * login errors report code 2 to the channel's callback.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;
import android.os.Bundle;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.paojiao.sdk.CallbackListener;
import com.paojiao.sdk.PJApi;
import com.paojiao.sdk.PJError;

import org.json.JSONException;
import org.json.JSONObject;

class PaojiaoLoginCallback extends CallbackListener {
	
	final PaojiaoSdk channel;
	PaojiaoLoginCallback(PaojiaoSdk channel, Context context) {
		super(context);
		this.channel = channel;
	}
	
	@Override
	public void onError(Throwable paramThrowable) {

		super.onError(paramThrowable);
		//失败
		LoginHelper.notifyLoginResult(channel.activity, channel.callBack, -1);
	}

	@Override
	public void onLoginSuccess(Bundle paramBundle) {

		super.onLoginSuccess(paramBundle);

		// 调用展示浮动按钮接口
		PJApi.showFloat(channel.activity);
		//调用展示浮动对话框
		PJApi.showSimpleDialog(channel.activity);

		// 将token传递着服务器进行检验token
		String token = paramBundle.getString("com.paojiao.sdk.TOKEN");
		// 用户id
		String uid = paramBundle.getString("com.paojiao.sdk.UID");
		// 用户名
		String userName = paramBundle.getString("com.paojiao.sdk.userName");
		// 昵称
		String niceName = paramBundle.getString("com.paojiao.sdk.niceName");
		// 创建时间
		String createdTime = paramBundle.getString("com.paojiao.sdk.createdTime");
		// 上次登录时间
		String activeTime = paramBundle.getString("com.paojiao.sdk.activeTime");

		// Static, so PaojiaoSdk.submitExtendData2 and createOrder see it as the logged-in marker;
		// a missing UID in the bundle leaves it null and both keep skipping.
		PaojiaoSdk.uid = uid;
		channel.nickname = niceName;
		
		// Session payload for the backend: the SDK token, the appId read in init2, the channel
		// code and this game's id.
		JSONObject obj = new JSONObject();
		try {
			obj.put("token", token);
			obj.put("appId", channel.appId);
			//渠道号
			obj.put("channel", "pj");
			//游戏id
			obj.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
			//设置后端所需的session
			CommonBackLoginInfo.getInstance().setSessionData(obj);
			//设置CommonBackLoginInfo中的一个标识
			CommonBackLoginInfo.getInstance().hasCheck = true;
			// 成功
			LoginHelper.loginWithChannel(channel.activity, PaojiaoSdk.uid, channel.nickname, "pj", channel.callBack);
			
		} catch (JSONException e) {
			// A JSON error skips both the session setup and loginWithChannel, so the callback gets
			// neither success nor failure.
			e.printStackTrace();
		}	
	}

	@Override
	public void onLoginError(PJError paramPJError) {

		// Login errors report code 2, unlike onError above, which reports -1.
		super.onLoginError(paramPJError);
		//失败
		LoginHelper.notifyLoginResult(channel.activity, channel.callBack, 2);

	}
}
