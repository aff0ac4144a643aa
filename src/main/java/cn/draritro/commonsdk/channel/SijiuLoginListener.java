package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sijiu7.user.LoginListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes a Sijiu login on to the platform login. A failure reports -1.
 */
class SijiuLoginListener implements LoginListener {

	SijiuChannel channel;
	public SijiuLoginListener (SijiuChannel channel) {
		this.channel = channel;
	}

	@Override
	public void loginSuccess (String uid, String userName, String token) {
		// Set before the platform login, so createOrder and the role submit see this user.
		SijiuChannel.userId = uid;
		channel.uid = uid;
		JSONObject session = new JSONObject();
		try {
			session.put("uid", uid);
			session.put("token", token);
			session.put("channel", "49you");
			session.put("game_id", PhoneInfoUtil.getGameId(SijiuChannel.activity));
			CommonBackLoginInfo.getInstance().setSessionData(session);
			CommonBackLoginInfo.getInstance().hasCheck = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LoginHelper.loginWithChannel(SijiuChannel.activity, uid, userName, "49you", channel.callBack);
	}

	@Override
	public void loginFail (String msg) {
		LoginHelper.notifyLoginResult(SijiuChannel.activity, channel.callBack, -1);
	}

}
