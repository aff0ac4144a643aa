/*
 * Receives the MoMo SDK's login outcome for MoMoActivity. Cancel finishes the login with code 2.
 * Failure finishes it with -1 and toasts the exception message. Success forwards the user and
 * tokens to handleLoginResult, which stores session data and starts the platform login.
 */
package cn.draritro.commonsdk;

import android.widget.Toast;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.http.HttpCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class MoMoLoginCallback implements HttpCallBack {
	final MoMoActivity activity;

	MoMoLoginCallback(MoMoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void doCancel() {
		activity.finishLogin(2);
	}

	@Override
	public void doFailure(Exception e, int code) {
		activity.finishLogin(-1);
		Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
	}

	/**
	 * When user is non-null this expects at least one token, because tokens[0] becomes the vtoken.
	 * If a put throws partway, the session data is not stored, but the platform login below still
	 * starts.
	 */
	public void handleLoginResult(MDKPersional user, String... tokens) {
		activity.persional = user;
		if (null != user) {
			String userid = user.getUserId();
			JSONObject sessionData = new JSONObject();
			try {
				sessionData.put("appid", PhoneInfoUtil.getAppIdSting(activity));
				sessionData.put("vtoken", tokens[0]);
				sessionData.put("userid", userid);
				sessionData.put("channel", "momo");
				sessionData.put("game_id", PhoneInfoUtil.getGameId(activity));
				CommonBackLoginInfo.getInstance().setSessionData(sessionData);
				CommonBackLoginInfo.getInstance().hasCheck = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}

			LoginHelper.loginWithHandler(activity, "", "", "momo", MoMoActivity.callBack, activity.closeHandler);

		} else {
			activity.finishLogin(-1);
		}
	}

    @Override
    public void doSucess(Object o, String[] strings) {
        this.handleLoginResult((MDKPersional) o, strings);
    }
}
