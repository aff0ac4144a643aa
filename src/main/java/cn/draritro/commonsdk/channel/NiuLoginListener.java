/*
 * Receives NiuSDKManager login callbacks and forwards each outcome to NiuLoginHandler as an "ok"
 * or "err" message. On success it also stores the role id and name the handler reads, and saves
 * session data marked unchecked.
 */
package cn.draritro.commonsdk.channel;

import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.niuwan.gamesdk.NiuSDKManager;
import com.niuwan.gamesdk.sdkinterface.ILoginCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName:NiuLoginListener
 */
 class NiuLoginListener implements ILoginCallbackListener {
	final NiuChannel owner;

	NiuLoginListener(NiuChannel niuChannel) {
		 owner = niuChannel;
	}

	@Override
	public void onNiuLoginFail(int loginStatus) {
		// The failure status is not passed on; every failure becomes the same "err" message.
		Message message = new Message();
		message.obj = "err";
		owner.handler.sendMessage(message);
	}

	@Override
	public void onNiuLoginSuccess() {
		// roleId and roleName are set before the message is sent, because NiuLoginHandler reads
		// them when it handles "ok".
		NiuChannel.roleId = NiuSDKManager.getInstance().getLoginRoleId();
		
		owner.roleName = NiuSDKManager.getInstance().getLoginRoleName();
	
		Message message = new Message();
		message.obj = "ok";
		owner.handler.sendMessage(message);

		JSONObject json = new JSONObject();
		// The session JSON carries app id and key, role id and token, channel and game id. If a
		// put throws, the session data is not updated, but the "ok" message has already been sent.
		try {
			json.put("appid", PhoneInfoUtil.getAppId(owner.activity));
			json.put("apptoken", PhoneInfoUtil.getAppkey(owner.activity));
			json.put("roleid", NiuChannel.roleId);
			json.put("roletoken", NiuSDKManager.getInstance().getLoginRoleToken());
			json.put("channel", owner.channelName);
			json.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
			CommonBackLoginInfo.getInstance().setSessionData(json);
			// 设置登录数据校验逻辑为未校验
			CommonBackLoginInfo.getInstance().hasCheck = false;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
