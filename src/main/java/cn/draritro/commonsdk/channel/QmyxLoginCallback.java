/*
 * Handles QMYX login results. On code 1 it packs the SDK session id, the QMYX game id and this
 * game's id into the backend session and marks it checked. It then starts the platform login with
 * an empty uid and name; the outcome returns through the channel's loginHandler. Code 3 reports
 * -1, while -600 only prints and other codes do nothing.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.haobangnet.gamesdk.QMYXCallbackListener;
import com.haobangnet.gamesdk.QMYXSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆执行回调函数
 */
class QmyxLoginCallback implements QMYXCallbackListener {

		final QmyxSdk channel;
		final Activity activity;
		QmyxLoginCallback(QmyxSdk channel,Activity activity) {
			this.channel = channel;
			this.activity = activity;
		}

		public void onLoginResult(int resultCode, String resultMsg) {
			switch (resultCode) {
			// The player leaving login only prints; the game callback gets no result.
			case -600:
				System.out.println("java login exit...");
				break;
				
			case 1:
				System.out.println("java login SUCCESS...");
				String sessionid = QMYXSDK.getSessionId();
				// The session id itself is masked in the log.
				DebugLog.logObject("sessionid = ***");
				// 这里将sessionid返回给自己的游戏服务器去验证
				JSONObject obj = new JSONObject();
				try {
					//游戏sessionid
					obj.put("session_id", sessionid);
					//游戏id
					obj.put("c_game_id", channel.gameId);
					//渠道号
					obj.put("channel", "qmyx");
					//游戏id
					obj.put("game_id", PhoneInfoUtil.getGameId(activity));
					//设置后端所需的session
					CommonBackLoginInfo.getInstance().setSessionData(obj);
					//设置CommonBackLoginInfo中的一个标识
					CommonBackLoginInfo.getInstance().hasCheck = true;
					//成功
					LoginHelper.loginWithHandler(channel.activity, "", "", "qmyx", channel.callBack, channel.loginHandler);
				} catch (JSONException e) {
					// A JSON error skips both the session setup and the handler login, so nothing
					// is reported.
					e.printStackTrace();
				}
				break;
			case 3:
				//失败
				LoginHelper.notifyLoginResult(channel.activity, channel.callBack, -1);
				break;

			default:
				break;
			}
		}
		
		/**
		 * The bean is cast to String, so another payload type throws ClassCastException.
		 */
		public void callback(int code, Object bean) {
			onLoginResult(code, (String)bean);
		}
	}
