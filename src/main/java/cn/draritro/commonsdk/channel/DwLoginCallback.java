/*
 * Handles the platform's login result for DwChannel. Only state code 5 counts as success. In that
 * case resultDesc is parsed as JSON, and account_id becomes both the static user id and the
 * account id. A session object is then stored before LoginHelper completes the login and the float
 * button appears. Any other code reports -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.duwan.sdk.callback.DWCallback;

import org.json.JSONException;
import org.json.JSONObject;

class DwLoginCallback implements DWCallback{
	final DwChannel owner;
    @Override
	public void onResult(int stateCode, String resultDesc) {
		if (5 == stateCode) {
			try {
				JSONObject resultInfo = new JSONObject(resultDesc);
				owner.userId = resultInfo.getString("account_id");
				owner.accountId = owner.userId;
				JSONObject object = new JSONObject();
				try {
					object.put("account_id", owner.userId);
					object.put("app_id", owner.appId);
					object.put("token",resultInfo.getString("token"));
					object.put("channel", "dw");
					object.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
					CommonBackLoginInfo.getInstance().setSessionData(object);
					CommonBackLoginInfo.getInstance().hasCheck = true;

				} catch (JSONException e) {
					e.printStackTrace();
				}
                // The account id is passed in both the user id and the user name positions.
                LoginHelper.loginWithChannel(owner.activity,owner.userId, owner.accountId, "dw", owner.callBack);
                owner.floatView.showFloatButton(0, 50);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}else{
			LoginHelper.notifyLoginResult(owner.activity, owner.callBack, -1);

		}
	}

	DwLoginCallback(DwChannel ownerVal) {
		super();
		owner = ownerVal;
	}
}
