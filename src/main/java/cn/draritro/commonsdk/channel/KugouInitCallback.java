/*
 * Platform event listener for the Kugou channel that dispatches on eventCode. Login (0x01) and
 * account switch (0x03) store the user on the channel, set the static uid from the open id, build
 * the same session fields and flag them as checked before handing control to LoginHelper. Login
 * close (0x02) reports failure through the channel, and a charge event (0x06) leaves the reporting
 * to the channel. Restart (0x04) is only logged, and unknown codes do nothing.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;
import com.kugou.game.sdk.api.online.KGPlatform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酷狗平台监听器
 */
class KugouInitCallback implements OnPlatformEventListener {

	private Context context;
	final KugouChannel channel;
	
	
	public KugouInitCallback(KugouChannel channel, Context context) {
		super();
		this.channel = channel;
		this.context = context;
	}

	public void onEventOccur(int eventCode, Bundle bundle) {
		switch (eventCode) {
		case 0x01: // 登入结果通知
			// The user comes from the extra_user entry. The nickname, open id and token below are
			// all read from it, so the bundle must carry that entry.
			channel.user = (User) bundle.getSerializable("extra_user");
			// ----通知游戏展现欢迎框
			KGPlatform.showWelcomeDialog(channel.activity);

			// ----显示游戏的toolbar
			KGPlatform.showToolBar(channel.activity);

			String nickname = channel.user.getNickName();
			// Balance is the constant 1: sendEnterGameStatics gets 1, and notifyGameInfoChanged
			// gets balance + 1, which is 2.
			int balance = 1; // 上报数据需要当前游戏中角色的余额

			// ---------通知用户进入游戏
			KGPlatform.sendEnterGameStatics(nickname, balance, 1);

			// --------通知用户游戏信息变化
			KGPlatform.notifyGameInfoChanged(nickname, balance + 1);

			KugouChannel.uid = channel.user.getOpenId();
			// Session fields for the platform check are the merchant id, app id, open id, unix
			// time, token, API version "2", app key, channel tag and game id.
			JSONObject obj = new JSONObject();
			try {
				obj.put("MerchantId", channel.merchantId);
				obj.put("AppId", channel.appId);
				obj.put("OpenId", KugouChannel.uid);
				obj.put("UnixTime", channel.user.getUnixTime());
				obj.put("token", channel.user.getToken());
				obj.put("platform_api_version", "2");
				obj.put("3KWAN_Appkey", channel.appKey);
				obj.put("channel", "kugou");
				obj.put("game_id", PhoneInfoUtil.getGameId(channel.activity));

				CommonBackLoginInfo.getInstance().setSessionData(obj);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				
				// loginWithChannel sits inside the try, so a JSONException while building the
				// session skips the login, and the game then gets no login result.
				LoginHelper.loginWithChannel(channel.activity, KugouChannel.uid, nickname, "kugou", channel.callBack);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 0x02: // 登入界面关闭通知
			// The error message is only printed; the channel's reportLoginFailed does the
			// reporting.
			String errorMsg = bundle.getString("extra_error_message");
			System.out.println("用户登入失败：" + errorMsg);
			channel.reportLoginFailed();
			break;
		case 0x03: // 切换账号通知
			DebugLog.logObject("切换账号成功");

			channel.user = (User) bundle.getSerializable("extra_user");
			KugouChannel.uid = channel.user.getOpenId();

			// ----通知游戏展现欢迎框
			KGPlatform.showWelcomeDialog(channel.activity);
			KGPlatform.sendEnterGameStatics(channel.user.getNickName(), 1, 1);

			// The game is told about the switch with code 4 first. The shared CommonBackLoginInfo
			// is then filled in as a changed user, with the open id as both user id and user name
			// and the current time in milliseconds as the timestamp.
			channel.callBack.ReloginOnFinish("切换账号成功",4);
			CommonBackLoginInfo backLoginInfo = CommonBackLoginInfo.getInstance();
			backLoginInfo.userId = KugouChannel.uid;
			backLoginInfo.statusCode = 0;
			backLoginInfo.isChangeUser = true;
			backLoginInfo.userName = KugouChannel.uid;
			backLoginInfo.timestamp = System.currentTimeMillis()+"";

			JSONObject obj2 = new JSONObject();
			try {
				obj2.put("MerchantId", channel.merchantId);
				obj2.put("AppId", channel.appId);
				obj2.put("OpenId", KugouChannel.uid);
				obj2.put("UnixTime", channel.user.getUnixTime());
				obj2.put("token", channel.user.getToken());
				obj2.put("platform_api_version", "2");
				obj2.put("3KWAN_Appkey", channel.appKey);
				obj2.put("channel", "kugou");
				obj2.put("game_id", PhoneInfoUtil.getGameId(channel.activity));

				CommonBackLoginInfo.getInstance().setSessionData(obj2);
				CommonBackLoginInfo.getInstance().hasCheck = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			// Unlike the login path, loginWithInfo sits outside the try, so it runs even if
			// building the session JSON fails.
			LoginHelper.loginWithInfo(channel.activity, backLoginInfo, "kugou",channel.callBack);
			break;
		case 0x04: // 通知游戏重启
			Log.d("demo", "即将重启游戏");
			break;
		case 0x06: // 充值结果通知
			// The bundle is not read for charge events; notifyChargeFinished handles the result on
			// its own.
			channel.notifyChargeFinished();
			break;
			
		case 0x07: // 通知游戏显示toolbar
			if (KGPlatform.getCurrentUser() != null) {
			}
			break;

		default:
			break;
		}

	}
}
