/*
 * Handles Zhidian login results. On success it saves the uid on the adapter, builds a session JSON
 * from the configured keys and the session id, marks CommonBackLoginInfo as checked and logs in as
 * channel "y6". On failure it reports -1 through the adapter.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhidian.gamesdk.listener.ILoginListener;

import org.json.JSONException;
import org.json.JSONObject;

	class ZhidianLoginListener implements ILoginListener {
		final ZhidianSdk zhidianSdk;

		ZhidianLoginListener(ZhidianSdk zhidianSdk) {
			this.zhidianSdk = zhidianSdk;
		}

		@Override
		public void loginging() {
		}

		@Override
		public void loginSuccess(String sid, String uid) {
			Log.e("", sid + "--->" + uid);
			this.zhidianSdk.userId = uid;
			// Index 0 is used as the app id and index 2 as the merchant id, so the array needs at
			// least three entries.
			String[] infos = PhoneInfoUtil.getZhiDianKey(this.zhidianSdk.activity);
			JSONObject data = new JSONObject();
			try {
				data.put("merchantid",infos[2]);
				data.put("appid", infos[0]);
				data.put("uid", this.zhidianSdk.userId);
				data.put("sessionid", sid);
				// "y6" is the same channel tag that ZhidianSdk uses for orders and reports.
				data.put("channel", "y6");
				data.put("game_id", PhoneInfoUtil.getGameId(this.zhidianSdk.activity));
				CommonBackLoginInfo.getInstance().setSessionData(data);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				// Runs only if the JSON was built. A JSON error is logged, and no result is
				// reported.
				LoginHelper.loginWithChannel(this.zhidianSdk.activity, this.zhidianSdk.userId, "", "y6", this.zhidianSdk.callback);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void loginFail() {
			this.zhidianSdk.notifyCallback(-1);
		}
	}
