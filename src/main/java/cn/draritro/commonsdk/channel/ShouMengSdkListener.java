/*
 * Maps the channel SDK's init, login and pay result codes onto CommonSdkCallBack calls for
 * ShouMengSdkAdapter. A successful login stores the user id in the adapter's static openId and in
 * nickName. It also saves session data in the CommonBackLoginInfo singleton, hands the login to
 * LoginHelper and then shows the floating window.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sdklm.entity.CallbackInfo;
import com.sdklm.listener.OnSDKListener;
import com.sdklm.shoumeng.sdk.game.ShouMengSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

class ShouMengSdkListener implements OnSDKListener {
	final ShouMengSdkAdapter platform;

	ShouMengSdkListener(ShouMengSdkAdapter shouMengSdkAdapter) {
		this.platform = shouMengSdkAdapter;
	}

	@Override
	public void onPay(int resultCode) {
		// Only 0 counts as paid; 402 and every other code report -2.
		if (0 == resultCode) {
			LoginHelper.notifyChargeResult(platform.callBack, 0);
		} else if (402 == resultCode) {
			LoginHelper.notifyChargeResult(platform.callBack, -2);
		} else {
			LoginHelper.notifyChargeResult(platform.callBack, -2);
		}
	}

	@Override
	public void onLogout(int resultCode) {
	}

	/**
	 * 登陆结果回调
	 * 
	 * @param info
	 *            登陆回调信息 CallbackInfo对象。
	 * @param stateCode
	 *            返回码，0 表示登陆成功
	 */
	@Override
	public void onLogin(CallbackInfo info, int stateCode) {
		if (0 == stateCode) {
			ShouMengSdkAdapter.openId = info.getUserId();
			// openId doubles as the nickname, so loginWithChannel gets the same id for both
			// arguments.
			platform.nickName = ShouMengSdkAdapter.openId;
			JSONObject tempBody = new JSONObject();
			try {
				// The session body uses the account name for user_id, not the getUserId value
				// stored in openId.
				tempBody.put("user_id", info.getUserAccount());
				tempBody.put("session_id", info.getTokenInfo());
				tempBody.put("channel", "shoumeng");
				tempBody.put("game_id", PhoneInfoUtil.getGameId(platform.activity));
				CommonBackLoginInfo.getInstance().setSessionData(tempBody);
				CommonBackLoginInfo.getInstance().hasCheck = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			LoginHelper.loginWithChannel(platform.activity, ShouMengSdkAdapter.openId, platform.nickName, "shoumeng",platform.callBack);
			// 创建游戏中浮窗
			ShouMengSDKManager.getInstance(platform.activity).sdkFloat(true);
		} else if (201 == stateCode) {
			// Codes 201 and 203 both report -1; any other non-zero code sends no callback at all.
			LoginHelper.notifyLoginResult(platform.activity, platform.callBack, -1);
		} else if (203 == stateCode) {
			LoginHelper.notifyLoginResult(platform.activity, platform.callBack, -1);
		}
	}

	@Override
	public void onInit(int resultCode) {
		// Any non-zero code reports init failure with -1.
		if (0 == resultCode) {
			// 初始化成功
			platform.callBack.initOnFinish("初始化成功", 0);
		} else {
			// 初始化失败
			platform.callBack.initOnFinish("初始化失败,获取参数失败", -1);
		}
	}
}
