/*
 * Receives the Ledi SDK's init and login results and writes them into the shared LediSdk state.
 * Init stores its outcome in initialized, which login2 checks later, and reports 0 or -1 through
 * the common callback. Login saves the session id as token and the user name as uid. It then
 * stores session data, logs in to the common platform and shows the float view wired to the back
 * key listener.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ledi.util.CallbackListener;
import com.ledi.util.Operate;

import org.json.JSONException;
import org.json.JSONObject;

class LediLoginCallback implements CallbackListener {
	final LediSdk outer;

	LediLoginCallback(LediSdk outer) {
		this.outer = outer;
	}

	@Override
	public boolean init(boolean isload) {
		outer.initialized = isload;
		System.out.println("isLoad-------" + isload);
		if (isload) {
			outer.callBack.initOnFinish("初始化成功",
					0);
		} else {
			outer.callBack.initOnFinish("初始化失败,获取参数失败",
					-1);
		}
		return isload;
	}

	@Override
	public void loginReback(String userSid, String username) {
		outer.token = userSid;
		outer.uid = username;
		JSONObject object = new JSONObject();
		try {
			object.put("uid", username);
			object.put("session_id", userSid);
			object.put("pid", 1);
			object.put("channel", "44755");
			object.put("game_id", PhoneInfoUtil.getGameId(outer.activity));
			CommonBackLoginInfo.getInstance().setSessionData(object);

			LoginHelper.loginWithChannel(outer.activity, outer.uid, outer.uid, "44755", outer.callBack);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This call is outside the try block, so the float view still appears if building the
		// session JSON throws.
		Operate.showFloatView(outer.activity, 0, 0, true, outer.keyBackListener);
	}

	@Override
	public void loginBackKey(boolean isClickBack) {

	}
}
