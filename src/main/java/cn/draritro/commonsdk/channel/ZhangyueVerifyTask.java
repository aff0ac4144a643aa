/*
 * Worker-thread step after Zhangyue authorization. It packs the uid, app id, access token, game id
 * and fixed version and channel values into a JSON session object. It then stores that object in
 * CommonBackLoginInfo, marks it as checked, and calls LoginHelper.loginWithChannel with the static
 * callback.
 */
package cn.draritro.commonsdk.channel;

import android.os.Looper;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

	class ZhangyueVerifyTask implements Runnable {
		final ZhangyueAccountListener zhangyueAccountListener;
		final String access_token;

		ZhangyueVerifyTask(ZhangyueAccountListener zhangyueAccountListener,	String access_token) {
			this.zhangyueAccountListener = zhangyueAccountListener;
			this.access_token = access_token;
		}

		@Override
		public void run() {
			// Gives this thread a Looper; loop() at the end then blocks the thread after the login
			// call.
			Looper.prepare();
			JSONObject object = new JSONObject();
			try {
				object.put("open_uid", ZhangyueSdk.uid);
				object.put("app_id", this.zhangyueAccountListener.zhangyueSdk.appId);
				object.put("access_token", access_token);
				object.put("version", "1.0");
				object.put("channel", "zhangyue");
				object.put("game_id", PhoneInfoUtil.getGameId(this.zhangyueAccountListener.zhangyueSdk.activity));
				// The session data and hasCheck must be in place before loginWithChannel is called
				// below.
				CommonBackLoginInfo.getInstance().setSessionData(object);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				DebugLog.logObject("new Thread hasCheck");
				// The uid is passed as both id arguments.
				LoginHelper.loginWithChannel(this.zhangyueAccountListener.zhangyueSdk.activity, ZhangyueSdk.uid, ZhangyueSdk.uid, "zhangyue", ZhangyueSdk.callback);
			} catch (JSONException e) {
				// A JSON error skips the login call entirely, so the game gets no login result.
				e.printStackTrace();
			}
			Looper.loop();
		}
	}
