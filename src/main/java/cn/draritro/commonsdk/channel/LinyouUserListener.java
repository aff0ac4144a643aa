package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sandglass.game.interf.SGUserListenerInf;
import com.sandglass.game.model.SGResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login and logout results of the SDK. A login stores the static user id and passes the session to
 * the platform check; a failed login reports -1. A logout clears the user id and reports 0.
 */
class LinyouUserListener implements SGUserListenerInf {

	final LinyouAdapter owner;

	LinyouUserListener(LinyouAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onLogin(SGResult result) {
		if (!result.isOK()) {
			DebugLog.logObject("linyou login failed:" + result.getMsg());
			LoginHelper.notifyLoginResult(LinyouAdapter.activity, owner.callBack, -1);
			return;
		}
		try {
			JSONObject user = new JSONObject(result.getMsg());
			LinyouAdapter.userId = user.getString("uid");
			JSONObject session = new JSONObject();
			session.put("uid", LinyouAdapter.userId);
			session.put("token", user.getString("token"));
			session.put("channel", "linyou");
			session.put("game_id", PhoneInfoUtil.getGameId(LinyouAdapter.activity));
			CommonBackLoginInfo.getInstance().setSessionData(session);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			LoginHelper.loginWithChannel(LinyouAdapter.activity, LinyouAdapter.userId, "", "linyou", owner.callBack);
		} catch (JSONException e) {
			e.printStackTrace();
			LoginHelper.notifyLoginResult(LinyouAdapter.activity, owner.callBack, -1);
		}
	}

	@Override
	public void onLogout(SGResult result) {
		LinyouAdapter.userId = null;
		LoginHelper.logoutFinish(owner.callBack, 0);
	}
}
